package app.host

import navigator.stack.StackNavigator

/** An activity that shows fragments: screens on one stack, dialogs on the other. */
interface FragmentHost {
    fun screenNavigator(): StackNavigator
    fun dialogNavigator(): StackNavigator
}
