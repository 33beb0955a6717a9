/*
 * Describes one piece of text with optional typeface, colour, size, link URL, click handlers and
 * underline. Every field except the text defaults to null or false.
 */
package app.ui.span

import android.graphics.Typeface
import androidx.annotation.ColorInt

data class SpannablePart(
    val text: String,
    val typeface: Typeface? = null,
    @ColorInt
    val textColor: Int? = null,
    val textSize: Int? = null,
    val linkUrl: String? = null,
    val clickableId: String? = null,
    val clickListener: (() -> Unit)? = null,
    val longClickListener: (() -> Unit)? = null,
    val isUnderline: Boolean = false
)
