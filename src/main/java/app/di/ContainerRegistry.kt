package app.di

import app.injection.Injector
import org.koin.core.context.GlobalContext

/** The current container, as an [Injector] in [instance]. */
class ContainerRegistry private constructor(val instance: Any) {
    companion object {
        fun current(): ContainerRegistry = ContainerRegistry(Injector(GlobalContext.get()))
    }
}
