package app.navigation

import android.app.Activity
import app.presenter.SnackbarHost
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenType
import navigation.navigate
import org.koin.core.context.GlobalContext

/** Opens a screen from the activity a presenter's view is. */
object ScreenNavigator {
    fun openScreen(host: SnackbarHost, screenType: ScreenType) {
        GlobalContext.get().get<NavigationController>().navigate(host as Activity, screenType)
    }
}
