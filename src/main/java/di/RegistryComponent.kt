package di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** A component that reads services from the registry (the container) it names. */
interface RegistryComponent : KoinComponent {
    fun getRegistry(): Koin

    override fun getKoin(): Koin = getRegistry()
}
