package deeplink

import android.app.Activity
import app.base.BaseViewModel
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.DefaultDeepLinkData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.navigation.model.Modality
import navigation.navigate

class LinkPresenterImpl(private val navigationController: NavigationController) : BaseViewModel(), LinkPresenter {

    override fun activityStarted() {
    }

    /**
     * Once the main screen is ready a link opens its screen: a web link the in-app browser on its
     * URL, any other link (the app has no screen of its own for them) the main screen. Before that
     * the splash screen runs first and is handed the link to reopen here when it is done. The link
     * screen then closes.
     */
    fun handleDeepLink(deepLinkData: DeepLinkData) {
        val activity = view as Activity
        if (LinkHandlingActivity.mainScreenReady && deepLinkData is DefaultDeepLinkData) {
            navigationController.navigate(activity, CoreUiScreenType.BROWSER, BrowserFragmentArgsData(deepLinkData.url, null, null, null, null, emptyList()))
        } else if (LinkHandlingActivity.mainScreenReady) {
            navigationController.navigate(activity, CommonActivityScreenType.MAIN_SCREEN)
        } else {
            val linkScreen = ScreenData(
                CommonActivityScreenType.LINK_HANDLING,
                LinkHandlingActivityArgsData(deepLinkData),
                showLoginBeforeScreen = false,
                showInviteBeforeScreen = false,
                modality = Modality.UNSPECIFIED,
            )
            navigationController.navigate(activity, CommonActivityScreenType.SPLASH_SCREEN, SplashActivityArgsData(linkScreen))
        }
        activity.finish()
    }
}
