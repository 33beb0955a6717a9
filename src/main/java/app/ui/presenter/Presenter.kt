package app.ui.presenter

/** A fragment's presenter: the screen presenter, also told when the fragment starts, refreshes and is first set up. */
interface Presenter : app.presenter.Presenter {
    fun start() {}
    fun refresh() {}
    fun initialize() {}
}
