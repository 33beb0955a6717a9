package com.norrivia.link.utm

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** A unit of app logic that starts with the app and keeps its subscriptions until cleared. */
abstract class Interactor {
    val disposables = CompositeDisposable()

    open fun start() {}
}
