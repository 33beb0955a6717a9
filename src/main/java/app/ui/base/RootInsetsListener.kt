package app.ui.base

import android.view.View
import android.view.WindowInsets

/** Keeps a screen's root clear of the status and navigation bars. */
class RootInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.setPadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
        return insets
    }
}
