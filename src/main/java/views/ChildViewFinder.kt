package views

import android.view.View

object ChildViewFinder {
    /** The view with this id inside the root view, or null. */
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = rootView.findViewById(id)
}
