package app.ui.presenter

import app.lifecycle.ViewLifecycle

/** A fragment's presenter: the screen presenter, also told when the fragment starts, refreshes and is first set up. */
interface Presenter : app.presenter.Presenter, ViewLifecycle {
    fun refresh() {}
    fun initialize() {}
}
