package typescale

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Base of the weight sets (Regular, Medium, Bold); sp() builds their font sizes. */
open class TypeScale {
    companion object {
        fun sp(size: Int): TextUnit = size.sp
    }
}
