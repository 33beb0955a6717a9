package logging

/** The app's log under the name some callers use: logging.Logger. */
object Logs {
    val tree = Logger
}
