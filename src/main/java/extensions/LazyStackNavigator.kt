package extensions

import androidx.fragment.app.FragmentActivity
import navigator.stack.StackNavigator

/** The activity's screen stack, made on first use. */
fun lazyStackNavigator(activity: FragmentActivity) = lazy { StackNavigator(activity) }
