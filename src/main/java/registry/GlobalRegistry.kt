package registry

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The process-wide registry: the container the Application started. */
object GlobalRegistry {
    fun current(): Koin = GlobalContext.get()
}
