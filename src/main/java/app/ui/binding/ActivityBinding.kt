package app.ui.binding

import android.view.View

/** The views inflated for a screen, reached from their [root]. */
interface ActivityBinding {
    val root: View
}
