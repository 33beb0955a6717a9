package links

import com.norrivia.core.navigation.ScreenType

/** Opens the screen a link points at. */
interface LinkNavigator {
    fun navigateTo(screenType: ScreenType, args: Any?)
}
