package app.presenter

/** A view that can show that it is loading. */
interface SnackbarHost {
    fun setLoading(isLoading: Boolean)
}
