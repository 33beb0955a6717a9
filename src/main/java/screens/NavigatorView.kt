package screens

import com.norrivia.core.navigation.ScreenType

/** A view that opens screens. */
interface NavigatorView {
    fun navigateTo(screenType: ScreenType, args: Any?)
}
