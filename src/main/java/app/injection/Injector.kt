package app.injection

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The container: Koin. */
typealias Injector = Koin

/** The container's root scope, where single and factory definitions live. */
@OptIn(KoinInternalApi::class)
val Koin.rootScope: Scope get() = scopeRegistry.rootScope

/** The instance the scope gives for clazz. */
fun <T> Scope.resolve(clazz: KClass<*>, parameters: (() -> Any?)?, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters?.let { supplier -> { supplier() as ParametersHolder } })
