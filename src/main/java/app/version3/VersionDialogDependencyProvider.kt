/*
 * Supplies Koin values for a VersionDialogFragment by kind. Kinds 0 and 2 return parameters
 * holding the fragment. Kind 1 and any other kind resolve VersionPresenter from the fragment's
 * scope, passing a provider of kind 0 or 2 respectively for its parameters.
 */
package app.version3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class VersionDialogDependencyProvider(
    private val fragment: VersionDialogFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> parametersOf(fragment)
            1 -> fragment.koinScope.get<VersionPresenter>(VersionPresenter::class, null, VersionDialogDependencyProvider(fragment, 0) as () -> ParametersHolder)
            2 -> parametersOf(fragment)
            else -> fragment.koinScope.get<VersionPresenter>(VersionPresenter::class, null, VersionDialogDependencyProvider(fragment, 2) as () -> ParametersHolder)
        }
    }
}
