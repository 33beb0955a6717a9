/*
 * Serves as a lazy initializer whose index picks what invoke returns. Indexes 0, 2 and 4 wrap the
 * owner in a Koin ParametersHolder. Indexes 1 and 3, and any other index, resolve
 * NavigationController, ScreenTracker or EventLogger from the owner's scope, passing the provider
 * one index lower as the parameters.
 */
package app.ui.base

import app.analytics.EventLogger
import app.analytics.ScreenTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import com.norrivia.core.navigation.NavigationController

class LazyProvider(
    val owner: BaseBindingFragment,
    val index: Int,
) : Function0<Any?> {
    @Suppress("UNUSED_EXPRESSION")
    override fun invoke(): Any? = when (index) {
        0 -> {
            run {
                run {
                    parametersOf(owner)
                }
            }
        }

        // Any Throwable from the scope lookup, including a missing definition, yields null.
        1 -> {
            val fragment = owner
            try {
                fragment.getScope().get<Any?>(
                    NavigationController::class,
                    null,
                    LazyProvider(fragment, 0) as () -> ParametersHolder
                )
            } catch (e: Throwable) {
                null
            }
        }

        2 -> {
            run {
                run {
                    parametersOf(owner)
                }
            }
        }

        3 -> {
            val fragment = owner
            try {
                fragment.getScope().get<Any?>(
                    ScreenTracker::class,
                    null,
                    LazyProvider(fragment, 2) as () -> ParametersHolder
                )
            } catch (e: Throwable) {
                null
            }
        }

        4 -> {
            run {
                run {
                    parametersOf(owner)
                }
            }
        }

        else -> {
            // Index 5, as used for the event logger, and every index not listed above end up here.
            val fragment = owner
            try {
                fragment.getScope().get<Any?>(
                    EventLogger::class,
                    null,
                    LazyProvider(fragment, 4) as () -> ParametersHolder
                )
            } catch (e: Throwable) {
                null
            }
        }
    }
}
