package delegates

import app.home.BaseThemeActivity
import com.norrivia.core.navigator.StackNavigator.StackType
import navigator.stack.StackNavigator
import navigator.stack.StackNavigatorFactory

/** The activity's screen stack in its fragment container, created on first use; the root screen stays. */
fun BaseThemeActivity<*>.navigator(): Lazy<StackNavigator> = lazy(StackNavigatorFactory(this, StackType.REPLACE, false))
