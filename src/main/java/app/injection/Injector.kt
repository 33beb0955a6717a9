package app.injection

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Resolves services from the container's root scope. */
class Injector(private val koin: Koin) {
    val rootScope: RootScope = RootScope()

    inner class RootScope {
        fun <T : Any> resolve(type: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
            koin.get(type, qualifier, parameters)
    }
}
