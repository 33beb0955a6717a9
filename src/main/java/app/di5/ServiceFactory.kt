/*
 * Gives Koin a definition chosen by kind: 0 builds a FirstStartRepository from the scope's
 * Context, and any other value builds a Wrapper.
 */
package app.di5

import android.content.Context
import app.dependency.Dependency
import app.startup.FirstStartRepository
import app.wrapper.Wrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory(private val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (kind) {
        0 -> FirstStartRepository(scope.get<Context>())
        else -> Wrapper(scope.get<Dependency>())
    }
}
