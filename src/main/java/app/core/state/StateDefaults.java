package app.core.state;

import app.runtime.StaticLocal;

public abstract class StateDefaults {
    /**
     * Built once at class load from NullSupplier.INSTANCE and shared by every reader.
     */
    public static final StaticLocal DEFAULT_STATE = new StaticLocal(NullSupplier.INSTANCE);
}
