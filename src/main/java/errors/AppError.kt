package errors

/** An error to show: its code, its kind and its message. */
data class AppError(val code: Int, val type: Int, val message: String?)
