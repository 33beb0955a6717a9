/*
 * Inflates single_fragment without a parent and keeps its root together with the
 * fragment_container view that holds the screen.
 */
package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ActivityBinding
import com.norrivia.luckydays.R

/** Binding of layout single_fragment: the container of the one screen. */
class SingleFragmentBinding(
    override val root: FrameLayout,
    val fragmentContainer: FrameLayout,
) : ActivityBinding {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SingleFragmentBinding {
            // The root must be a FrameLayout for this cast to succeed.
            val root = inflater.inflate(R.layout.single_fragment, null, false) as FrameLayout
            return SingleFragmentBinding(root, root.findViewById(R.id.fragment_container))
        }
    }
}
