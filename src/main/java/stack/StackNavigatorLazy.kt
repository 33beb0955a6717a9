package stack

import delegates.navigator
import app.home.BaseThemeActivity
import navigator.stack.StackNavigator

/** The single-screen host's screen stack: the same stack as [navigator]. */
fun stackNavigatorLazy(activity: BaseThemeActivity<*>): Lazy<StackNavigator> = activity.navigator()
