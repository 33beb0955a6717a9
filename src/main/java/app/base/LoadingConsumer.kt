/*
 * Toggles the owner's loading indicator from RxJava callbacks, but only when enabled is true.
 */
package app.base

import app.presenter.SnackbarHost
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer(
    private val enabled: Boolean,
    private val owner: BaseViewModel,
    private val dispatchKind: Int,
) : Consumer<Any> {

    // Kind 0 shows the loading state on subscription, any other kind hides it.
    override fun accept(value: Any) {
        when (dispatchKind) {
            0 -> {
                val disposable = value as Disposable
                // Kind 0 is also skipped while the owner is paused, and both kinds throw
                // ClassCastException if the view is not a SnackbarHost.
                if (enabled && !owner.paused) {
                    (owner.view as SnackbarHost).setLoading(true)
                }
            }
            else -> {
                if (enabled) {
                    (owner.view as SnackbarHost).setLoading(false)
                }
            }
        }
    }
}
