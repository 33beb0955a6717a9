/*
 * Empty abstract base that leaves SaverScope's methods for subclasses to implement.
 */
package app.core.state;

import androidx.compose.runtime.saveable.SaverScope;

public abstract class StateHolderBase implements SaverScope {
}
