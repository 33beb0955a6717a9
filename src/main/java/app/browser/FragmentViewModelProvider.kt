/*
 * Lazily supplies values for the browser fragment: type 0 returns the fragment's
 * supportParameters, and any other type fetches a WebBrowserPresenter from the fragment's Koin
 * scope, passing a type-0 provider as its parameters.
 */
package app.browser

import app.utils.supportParameters
import org.koin.core.parameter.ParametersHolder

class FragmentViewModelProvider(
    private val fragment: WebBrowserFragment,
    private val paramType: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (paramType) {
            0 -> fragment.supportParameters

            else -> fragment.koinScope.get<WebBrowserPresenter>(
                    WebBrowserPresenter::class,
                    null,
                    FragmentViewModelProvider(fragment, 0) as () -> ParametersHolder
            )
        }
    }
}
