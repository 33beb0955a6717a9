/*
 * Runs one deferred action chosen by kind. 0 logs an analytics event. 1 updates the version
 * presenter's state and then has its dialog install the update. Any other kind cancels the
 * captured exchange call if one is set.
 */
package app.analytics

import app.di.ModuleInitializer
import app.net.exchange.ExchangeCall
import app.version3.VersionDialogFragment
import app.version3.VersionPresenter
import kotlin.jvm.internal.Ref
import tasks.Task

class DispatchRunnable(val kind: Int, val payload: Any) : Task {
    override fun run() {
        when (kind) {
            0 -> (payload as AnalyticsEventLogger).invoke()
            1 -> {
                val presenter = payload as VersionPresenter
                presenter.stateRelay.update(ModuleInitializer(10))
                (presenter.getView() as VersionDialogFragment).installUpdate()
            }
            else -> {
                val call = (payload as Ref.ObjectRef<*>).element as ExchangeCall?
                call?.cancel()
            }
        }
    }
}
