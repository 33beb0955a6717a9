package mainscreen

import navigator.stack.StackNavigator

/** The main screen: its view model and its two fragment stacks. */
interface MainContract {
    val viewModel: MainViewModel
    val statusBarState: StackNavigator
    val bottomBarState: StackNavigator
}
