/*
 * Applies a fixed typeface to a text range during both the measure and draw passes, so measured
 * widths match the glyphs that are drawn.
 */
package app.ui.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceTextSpan(val typeface: Typeface) : MetricAffectingSpan() {
    val textSize: Int? = null

    override fun updateDrawState(ds: TextPaint) {
        textSize?.let { ds.textSize = it.toFloat() }
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        textSize?.let { paint.textSize = it.toFloat() }
        paint.typeface = typeface
    }
}
