/*
 * Builds a fresh StackNavigator on each call from the activity's fragment manager, a fixed
 * container, and the stack type and root-keeping flag it was given.
 */
package navigator.stack

import app.home.BaseThemeActivity
import com.norrivia.core.navigator.StackNavigator.StackType

internal class StackNavigatorFactory constructor(
    private val activity: BaseThemeActivity<*>,
    private val stackType: StackType,
    private val keepRoot: Boolean
) : () -> StackNavigator {
    override fun invoke(): StackNavigator = StackNavigator(
        activity.supportFragmentManager,
        // Container view id
        2131296504,
        stackType,
        keepRoot
    )
}
