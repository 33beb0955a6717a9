/*
 * Abstract base that declares Callback without implementing any of its methods.
 */
package app.ui.theme;

import app.callbacks.Callback;

public abstract class CallbackBase implements Callback {

}
