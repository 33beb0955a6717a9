package injection

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/**
 * The process-wide container slot: Koin's global context, so Koin's own lookups
 * (`org.koin.android.ext.android.get`, `KoinComponent.inject`) reach the same container.
 */
object ContainerContext {
    var current: KoinApplication?
        get() = GlobalContext.getKoinApplicationOrNull()
        set(value) = if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value).let { }
}
