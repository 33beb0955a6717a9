package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A component started with the app, whose jobs run in its own scope. */
abstract class ScopedComponent {
    val scope: Any = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    abstract fun start()
}
