/*
 * Inflates the version dialog layout and wraps it in a FragmentVersionDialogBinding, failing fast
 * when any required child is absent. Lookups run in a fixed nested order, and missingId is set to
 * each ID before its lookup. Whichever lookup first yields null leaves its own ID in missingId,
 * and control drops to the exception at the end. Only a complete set of found views returns a
 * binding.
 */
package app.version3

import android.view.View
import app.ui.binding.BindingInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.version.databinding.FragmentVersionDialogBinding

object VersionDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVersionDialogBinding,
    BindingInflater<FragmentVersionDialogBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVersionDialogBinding {
        // Inflating without attaching keeps the returned view as the layout root itself; inflating
        // with attachment would return the parent instead and break the root cast below.
        val view = inflater.inflate(2131492922, parent, false)
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, so callers must pair them.
            parent!!.addView(view)
        }
        var missingId = 2131296271
        val firstText = view.findViewById<View>(2131296271) as TextView?
        if (firstText != null) {
            missingId = 2131296361
            val secondText = view.findViewById<View>(2131296361) as TextView?
            if (secondText != null) {
                missingId = 2131296366
                val contentLayout = view.findViewById<View>(2131296366) as LinearLayout?
                if (contentLayout != null) {
                    missingId = 2131296517
                    val headerView = view.findViewById<View>(2131296517) as DialogHeaderView?
                    if (headerView != null) {
                        missingId = 2131296734
                        val progressBar = view.findViewById<View>(2131296734) as ProgressBar?
                        if (progressBar != null) {
                            missingId = 2131296741
                            val thirdText = view.findViewById<View>(2131296741) as TextView?
                            if (thirdText != null) {
                                missingId = 2131296770
                                // The scroll view is only required to be present
                                if (view.findViewById<View>(2131296770) as ScrollView? != null) {
                                    missingId = 2131296837
                                    val fourthText = view.findViewById<View>(2131296837) as TextView?
                                    if (fourthText != null) {
                                        missingId = 2131296889
                                        val fifthText = view.findViewById<View>(2131296889) as TextView?
                                        if (fifthText != null) {
                                            missingId = 2131296897
                                            val sixthText = view.findViewById<View>(2131296897) as TextView?
                                            if (sixthText != null) {
                                                // The root must itself be a LinearLayout or this
                                                // cast throws ClassCastException; the scroll view is
                                                // the one checked child left out of the binding.
                                                return FragmentVersionDialogBinding(
                                                    view as LinearLayout, firstText, secondText, contentLayout,
                                                    headerView, progressBar, thirdText, fourthText, fifthText, sixthText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry form, so the message names the view; for
        // example, a failure at the progress bar lookup reports the name for the ID set just
        // before it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
