/*
 * Ignores the SaverScope and returns the second argument as it stands.
 */
package app.core.state

import androidx.compose.runtime.saveable.SaverScope

object SecondArgSelector : (SaverScope, Any?) -> Any? {
    override fun invoke(state: SaverScope, value: Any?): Any? = value
}
