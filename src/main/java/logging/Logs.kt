package logging

import android.util.Log

/** The app's error log. */
object Logs {
    val tree = Tree()

    class Tree {
        fun error(throwable: Throwable) {
            Log.e("LuckyDays", throwable.message, throwable)
        }
    }
}
