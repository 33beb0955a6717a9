/*
 * Shows a snackbar through a result channel and runs the action callback only when the result is
 * ACTION_PERFORMED. Other results are ignored. The registry comes from the global registry.
 */
package app.ui.compose

import app.home.LazyServiceResolver
import com.norrivia.core.snackbar.SnackbarDuration
import com.norrivia.ds.component.snackbar.DsSnackbarResult
import di.RegistryComponent
import org.koin.core.Koin
import registry.GlobalRegistry

class SnackbarController : RegistryComponent {
    /**
     * Holds the Lazy wrapper itself, which resolves its service on first access under a lock.
     */
    val snackbarHost: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 2))
    val resultChannel = SnackbarResultChannel(4)

    suspend fun showSnackbar(
        id: Int?,
        message: String?,
        actionLabel: String?,
        onActionPerformed: () -> Unit,
        duration: SnackbarDuration,
    ) {
        if (resultChannel.show(id, message, actionLabel, duration) == DsSnackbarResult.ACTION_PERFORMED) {
            onActionPerformed()
        }
    }

    override fun getRegistry(): Koin = GlobalRegistry.current()
}
