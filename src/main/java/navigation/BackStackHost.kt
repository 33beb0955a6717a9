package navigation

import navigator.stack.StackNavigator

/** An activity whose screens are on a back stack. */
interface BackStackHost {
    fun backStack(): StackNavigator
}
