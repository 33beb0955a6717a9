/*
 * Defines a static Compose composition local whose default factory is the NullSupplier singleton.
 */
package app.core.state;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class StateDefaults {
    public static final ProvidableCompositionLocal DEFAULT_STATE = CompositionLocalKt.staticCompositionLocalOf(NullSupplier.INSTANCE);
}
