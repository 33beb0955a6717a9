package app.router

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Routes links; its subscriptions live as long as it does. */
interface LinkRouter {
    val disposables: CompositeDisposable
}
