package layout

import android.view.View
import android.view.ViewTreeObserver

/** Runs [action] with the view on its first layout, then stops listening. */
class OneShotLayoutListener(
    private val view: View,
    private val action: (Any?) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action(view)
    }
}
