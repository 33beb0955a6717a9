package view

import android.view.View

/** Shows or hides a screen container, fading when [animate] is set. */
fun View.setContainerVisibility(animate: Boolean, isVisible: Boolean) {
    if (animate) {
        alpha = if (isVisible) 0f else 1f
        animate().alpha(if (isVisible) 1f else 0f)
            .withEndAction { if (!isVisible) visibility = View.GONE }
        if (!isVisible) return
    }
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
