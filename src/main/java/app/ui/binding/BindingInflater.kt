package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a screen's binding, under parent and optionally attached to it. */
interface BindingInflater<out T : ActivityBinding> {
    operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T
}
