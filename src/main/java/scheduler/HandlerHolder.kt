package scheduler

import android.os.Handler

/** Owns the handler its delayed callbacks are posted to. */
interface HandlerHolder {
    val handler: Handler
}
