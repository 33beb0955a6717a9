package app.base

import app.presenter.SnackbarHost
import app.router.LinkRouter
import io.reactivex.rxjava3.functions.Action

/** When a presenter's stream ends, hides its view's loading state (only if enabled). */
class LoadingAction(private val enabled: Boolean, private val owner: BaseViewModel) : Action {
    override fun run() {
        if (enabled) {
            (owner.view as SnackbarHost).setLoading(false)
        }
    }
}

/** When a routed request ends; it shows no loading state unless enabled. */
class RouterLoadingAction(private val enabled: Boolean, private val router: LinkRouter) : Action {
    override fun run() {
    }
}
