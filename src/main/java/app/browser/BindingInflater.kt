package app.browser

/** The browser's binding inflater type: the app's one. */
typealias BindingInflater<T> = app.ui.binding.BindingInflater<T>
