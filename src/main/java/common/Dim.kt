package common

import android.graphics.Color
import android.view.View

/** Dims the view's area with black at [amount] opacity (0 clears the dim). */
fun setDim(view: View, amount: Float) {
    view.setBackgroundColor(Color.argb((amount.coerceIn(0f, 1f) * 255).toInt(), 0, 0, 0))
}
