/*
 * Inflates activity_splash without a parent and collects the maintenance text, the onboarding stub
 * and the insets container from it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.binding.ActivityBinding
import com.norrivia.luckydays.R

/** Binding of layout activity_splash. */
class ActivitySplashBinding(
    override val root: MotionLayout,
    val maintenanceTextView: TextView,
    val onboaringViewStub: ViewStub,
    val insetsContainer: View,
) : ActivityBinding {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySplashBinding {
            // The root element of activity_splash must be a MotionLayout, or this cast throws
            // ClassCastException.
            val root = inflater.inflate(R.layout.activity_splash, null, false) as MotionLayout
            // The onboarding_view_stub id is stored in the property spelled onboaringViewStub.
            return ActivitySplashBinding(
                root,
                root.findViewById(R.id.maintenance_text_view),
                root.findViewById(R.id.onboarding_view_stub),
                root.findViewById(R.id.insets_container),
            )
        }
    }
}
