/*
 * Makes a text range tappable through an optional callback and recolours it only when a colour is
 * given. The default link styling from super is skipped.
 */
package app.ui.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ClickableLinkSpan(
    @ColorInt val color: Int?,
    val onClick: (() -> Unit)?,
    val onLongClick: (() -> Unit)?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick?.invoke()
    }

    override fun updateDrawState(paint: TextPaint) {
        color?.let { paint.color = it }
    }
}
