/*
 * Inflates the submit_button merge layout directly into parent and then finds its three views
 * among parent's children. If any of them is missing, it throws, naming the id that could not be
 * found.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.norrivia.luckydays.R
import utils.SessionConfig

/** View binding of the merge layout submit_button: its views become children of [root]. */
class SubmitButtonBinding(
    val root: ViewGroup,
    @JvmField val submitButtonIconView: ImageView,
    @JvmField val submitButtonProgress: CircularProgressIndicator,
    @JvmField val submitButtonText: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SubmitButtonBinding {
            // A merge layout must be given a parent and attaches to it at once, so the views
            // become parent's children here.
            inflater.inflate(R.layout.submit_button, parent)
            // id is reassigned before each lookup, so the final exception names the view that
            // failed.
            var id = R.id.submit_button_icon_view
            val icon = SessionConfig.findChildViewById(parent, id) as ImageView?
            if (icon != null) {
                id = R.id.submit_button_progress
                val progress = SessionConfig.findChildViewById(parent, id) as CircularProgressIndicator?
                if (progress != null) {
                    id = R.id.submit_button_text
                    val text = SessionConfig.findChildViewById(parent, id) as TextView?
                    if (text != null) return SubmitButtonBinding(parent, icon, progress, text)
                }
            }
            // This line is reached only when a lookup returned null. For example, if the icon is
            // found but the progress view is not, the message names submit_button_progress.
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        }
    }
}
