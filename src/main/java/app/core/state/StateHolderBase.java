package app.core.state;

import app.runtime.StateHolder;

/**
 * Abstract with no members; StateHolder's methods are left to subclasses.
 */
public abstract class StateHolderBase implements StateHolder {
}
