/*
 * Inflates the browser layout and wraps its root in a FragmentBrowserBinding, but only once the
 * toolbar, loading view and web view stub children are all found. Children are checked in a fixed
 * order, and the first one missing ends the call with an exception.
 */
package app.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.RelativeLayout
import com.norrivia.common.view.NorriviaAppBarToolbar
import com.norrivia.common.view.NorriviaLoadingView
import com.norrivia.luckydays.R
import com.norrivia.core.ui.databinding.FragmentBrowserBinding
import views.ChildViewFinder

internal object BrowserBindingInflater : BindingInflater<FragmentBrowserBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentBrowserBinding {
        // Inflated detached, then added to the parent below only when requested.
        val view = inflater.inflate(R.layout.fragment_browser, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Every required child must exist; the first missing one is reported by its id
        var id = R.id.app_bar_toolbar
        if (ChildViewFinder.findChildViewById<NorriviaAppBarToolbar>(view, id) != null) {
            id = R.id.loading_view
            if (ChildViewFinder.findChildViewById<NorriviaLoadingView>(view, id) != null) {
                id = R.id.web_view_stub
                if (ChildViewFinder.findChildViewById<ViewStub>(view, id) != null) {
                    return FragmentBrowserBinding(view as RelativeLayout)
                }
            }
        }
        // id still holds the id whose lookup failed, e.g. loading_view when only the toolbar was
        // found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
