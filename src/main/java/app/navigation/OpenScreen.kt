package app.navigation

import app.home.HomeView
import com.norrivia.core.navigation.ScreenType

/** Opens [screenType] with [argsData] from this screen. */
fun HomeView.openScreen(screenType: ScreenType, argsData: Any?) = navigateTo(screenType, argsData)
