package app.logging

/** Reports an error to the app's log. */
object ErrorLogger {
    fun log(error: Throwable) = LoggerHolder.logger.logThrowable(error)
}
