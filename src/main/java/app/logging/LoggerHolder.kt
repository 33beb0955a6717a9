package app.logging

import logging.Logger

/** Holds the app's logger. */
object LoggerHolder {
    @JvmStatic
    val logger: Logger = Logger
}
