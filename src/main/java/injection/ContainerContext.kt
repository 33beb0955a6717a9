package injection

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/**
 * The process-wide container slot: Koin's global context, so Koin's own lookups
 * (`org.koin.android.ext.android.get`, `KoinComponent.inject`) reach the same container.
 */
object ContainerContext {
    var current: KoinApplication?
        // Koin's stopKoin clears the container but keeps the last application, so the container decides.
        get() = GlobalContext.getOrNull()?.let { GlobalContext.getKoinApplicationOrNull() }
        set(value) = if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value).let { }
}
