package deeplink

import android.app.Activity
import app.base.BaseViewModel
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.navigation.NavigationController
import navigation.navigate

class LinkPresenterImpl(private val navigationController: NavigationController) : BaseViewModel(), LinkPresenter {

    override fun activityStarted() {
    }

    /** A link opens the main screen, which shows the app's content; the link screen then closes. */
    fun handleDeepLink(deepLinkData: DeepLinkData) {
        val activity = view as Activity
        navigationController.navigate(activity, CommonActivityScreenType.MAIN_SCREEN)
        activity.finish()
    }
}
