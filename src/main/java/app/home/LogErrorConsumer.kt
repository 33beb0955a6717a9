package app.home

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/** Logs a stream's error; kind tells the call sites apart. */
class LogErrorConsumer(private val logger: Logger, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logger.logThrowable(error)
    }
}
