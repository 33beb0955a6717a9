package base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A manager started with the app, whose jobs run in its own scope. */
abstract class BaseManager {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    abstract fun start()

    abstract fun loadLocalizations()
}
