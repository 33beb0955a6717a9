package logging

import android.util.Log

/** The app's log: Android's Log under the tag "LuckyDays" unless one is given. */
object Logger {
    private const val TAG = "LuckyDays"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable) = error(throwable)

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
