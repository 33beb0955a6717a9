package di

import app.component.InjectionAware
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** A component that reads services from the registry (the container) it names. */
interface RegistryComponent : InjectionAware, KoinComponent {
    fun getRegistry(): Koin

    override fun getKoin(): Koin = getRegistry()
}
