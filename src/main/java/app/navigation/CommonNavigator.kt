/*
 * Turns screen types into Android navigation. Activity screens are started with an Intent that
 * carries their args under "activity_args_data". The browser opens in a single-fragment host, and
 * the version update dialog goes through the host's dialog or screen navigator. Unknown screen
 * families are rejected first. With a null activity, nothing is shown.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.browser.WebBrowserFragment
import app.host.FragmentHost
import app.version3.VersionDialogFragment
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.activity.single.SingleFragmentActivityArgsData
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.model.Modality
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.navigation.VersionScreenType

class CommonNavigator(
    val commonNavigationProvider: NavigationHolder,
) : NavigationController {

    /**
     * Branches are tested in order, and the first match wins. The last branch catches every screen
     * not matched earlier, except GOOGLE_IN_APP_UPDATE.
     */
    override fun navigate(
        activity: Activity?,
        screen: ScreenType,
        data: Any?,
        modality: Modality
    ) {
        // Anything outside these screen families is rejected here, so the branches below only
        // see them.
        if (screen !is CommonActivityScreenType && screen !is VersionScreenType && screen !is CoreUiScreenType) {
            throw IllegalArgumentException("Unknown screen type: $screen.")
        }
        when {
            screen == CommonActivityScreenType.LINK_HANDLING -> {
                if (activity != null) {
                    // The cast is unchecked, so null or another type in data throws before any
                    // intent is built.
                    val argsData = data as LinkHandlingActivityArgsData
                    val intent = Intent(activity, LinkHandlingActivity::class.java)
                    intent.putExtra("activity_args_data", argsData)
                    activity.startActivity(intent)
                }
            }

            screen == CommonActivityScreenType.SPLASH_SCREEN -> {
                if (activity != null) {
                    // The safe cast means missing or wrong data still opens the splash, with
                    // SplashActivityArgsData(null) as its args.
                    val argsData = data as? SplashActivityArgsData ?: SplashActivityArgsData(null)
                    val intent = Intent(activity, SplashActivity::class.java)
                    intent.putExtra("activity_args_data", argsData)
                    activity.startActivity(intent)
                }
            }

            screen == CommonActivityScreenType.MAIN_SCREEN -> {
                if (activity != null) {
                    // The main screen gets no extras, so data is ignored here.
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
            }

            // The in-app browser is the single-screen host's screen; from any other screen it opens
            // in a host of its own.
            screen == CoreUiScreenType.BROWSER || screen == CoreUiScreenType.BROWSER_EXTERNAL -> {
                if (activity is SingleFragmentActivity) {
                    // The fragment gets data under "args_data"; a data value that is not
                    // Parcelable throws at this cast.
                    activity.screenNavigator().show(WebBrowserFragment().apply { arguments = bundleOf("args_data" to data as Parcelable) })
                } else if (activity != null) {
                    // The modality passed in is carried inside ScreenData, so the new host
                    // receives the screen type, data and modality together.
                    val argsData = SingleFragmentActivityArgsData(ScreenData(screen, data as Parcelable, false, false, modality), false)
                    activity.startActivity(Intent(activity, SingleFragmentActivity::class.java).putExtra("activity_args_data", argsData))
                }
            }

            // For example, CommonActivityScreenType values outside the three handled above and
            // CoreUiScreenType values other than the browsers fail the check with
            // IllegalStateException. GOOGLE_IN_APP_UPDATE matches no branch, so navigate returns
            // without doing anything.
            screen != VersionScreenType.GOOGLE_IN_APP_UPDATE -> {
                check(screen is VersionScreenType) { "Navigation for $screen is not provided." }
                if (screen != VersionScreenType.VERSION_UPDATE_DIALOG) {
                    // Any version screen other than the update dialog ends here with
                    // IllegalArgumentException.
                    throw IllegalArgumentException("Navigation for $screen is not provided.")
                }
                val argsData = data as VersionArgsData
                val fragment = VersionDialogFragment()
                fragment.arguments = bundleOf("args_data" to argsData)
                // If the activity is not a FragmentHost, the fragment and its arguments are built
                // but never shown.
                if (activity is FragmentHost) {
                    // screen.isDialog() decides whether the fragment goes to the dialog navigator
                    // or the screen navigator.
                    if (screen.isDialog()) {
                        activity.dialogNavigator().show(fragment)
                    } else {
                        activity.screenNavigator().show(fragment)
                    }
                }
            }
        }
    }
}
