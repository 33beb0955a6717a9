package app.browser

/** The browser screen's presenter, scoped to its fragment. */
typealias WebBrowserPresenter = presentation.Presenter
