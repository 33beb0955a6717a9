package util

import java.util.concurrent.TimeUnit

object Durations {
    /** The HTTP clients' timeout, 30 seconds, in milliseconds. */
    fun toTimeoutMillis(unit: TimeUnit): Long = unit.toMillis(30)
}
