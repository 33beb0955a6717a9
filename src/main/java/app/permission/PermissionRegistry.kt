package app.permission

/** Callbacks waiting for permission answers, by request code. */
object PermissionRegistry {
    val callbacks = mutableMapOf<Int, Callback>()

    interface Callback {
        fun onSuccess(results: List<PermissionResult>)
        fun onError(error: Throwable)
    }
}
