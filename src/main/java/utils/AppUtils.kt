/*
 * Tints a Material circular progress indicator by setting its indicator colour to the given colour
 * int.
 */
package utils

import androidx.annotation.ColorInt
import com.google.android.material.progressindicator.CircularProgressIndicator

object AppUtils {

    /** Draws the progress indicator in [color]. */
    @JvmStatic
    fun setProgressTint(progress: CircularProgressIndicator, @ColorInt color: Int) {
        progress.setIndicatorColor(color)
    }
}
