/*
 * Exposes the Android main-thread scheduler as a static method for Java callers.
 */
package app.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

object SchedulerProvider {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
