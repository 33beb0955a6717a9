package app.di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The started container as the registry holds it. */
class ContainerRegistry private constructor(val instance: Koin) {
    val registry: Koin get() = instance

    companion object {
        /** Throws IllegalStateException before the Application has started the container. */
        fun current() = ContainerRegistry(GlobalContext.get())
    }
}
