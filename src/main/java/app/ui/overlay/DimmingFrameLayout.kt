/*
 * Frame layout that dims itself and takes clicks while it holds overlay children. It undims once
 * empty. The last applied insets are replayed to each child added later.
 */
package app.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import common.setDim

class DimmingFrameLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var lastInsets: WindowInsets? = null

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        lastInsets = insets
        return insets
    }

    override fun onViewAdded(child: View) {
        val tag = child.tag
        if (tag != "no_background_tag") {
            setDim(this, 0.5f)
            // An empty listener makes the layout clickable, so taps do not reach views behind it.
            setOnClickListener { }
        }
        // Each new child gets its own copy of the stored insets.
        lastInsets?.let { child.dispatchApplyWindowInsets(WindowInsets(it)) }

    }

    override fun onViewRemoved(child: View?) {
        if (childCount == 0) {
            setDim(this, 0.0f)
            setOnClickListener(null)
            isClickable = false
        }
    }
}
