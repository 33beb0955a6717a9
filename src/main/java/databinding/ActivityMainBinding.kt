/*
 * Inflates activity_main without a parent and looks up its container and web_view views to build
 * the binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui.binding.ActivityBinding
import com.norrivia.luckydays.R

/** Binding of layout activity_main. */
class ActivityMainBinding(
    override val root: FrameLayout,
    val container: View,
    val webView: WebView,
) : ActivityBinding {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // With no parent, the root's own layout_ attributes are not applied, and the caller
            // must attach root itself.
            val root = inflater.inflate(R.layout.activity_main, null, false) as FrameLayout
            // The constructor arguments are the container and web_view ids, in that order.
            return ActivityMainBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.web_view))
        }
    }
}
