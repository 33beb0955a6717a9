package app.ui.compose

import com.norrivia.core.snackbar.SnackbarDuration
import com.norrivia.ds.component.snackbar.DsSnackbarResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel

/**
 * Snackbars waiting for the host: show() queues one (up to [capacity] wait, further callers
 * suspend) and returns how it closed once the host reports it.
 */
class SnackbarResultChannel(capacity: Int) {

    class Request(
        val id: Int?,
        val message: String?,
        val actionLabel: String?,
        val duration: SnackbarDuration,
    ) {
        internal val result = CompletableDeferred<DsSnackbarResult>()

        fun performAction() {
            result.complete(DsSnackbarResult.ACTION_PERFORMED)
        }

        fun dismiss() {
            result.complete(DsSnackbarResult.DISMISSED)
        }
    }

    val requests = Channel<Request>(capacity)

    suspend fun show(id: Int?, message: String?, actionLabel: String?, duration: SnackbarDuration): DsSnackbarResult {
        val request = Request(id, message, actionLabel, duration)
        requests.send(request)
        return request.result.await()
    }
}
