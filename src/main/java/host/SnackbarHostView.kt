/*
 * A Compose host that takes snackbar requests from the channel one at a time and shows each as a
 * plain Android row of text and button. A request stays up until its result completes or its
 * duration runs out, and it is cleared before the next one is taken.
 */
package host

import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.SnackbarResultChannel
import com.norrivia.core.snackbar.SnackbarDuration
import kotlinx.coroutines.withTimeoutOrNull

/** Shows the queued snackbars one at a time: a message and an optional action button. */
object SnackbarHostView {

    /**
     * SHORT, MEDIUM and LONG auto-dismiss after 4, 7 and 10 seconds. INDEFINITE gives null, so no
     * timer is set.
     */
    private fun timeoutMs(duration: SnackbarDuration): Long? = when (duration) {
        SnackbarDuration.SHORT -> 4_000L
        SnackbarDuration.MEDIUM -> 7_000L
        SnackbarDuration.LONG -> 10_000L
        SnackbarDuration.INDEFINITE -> null
    }

    @Composable
    fun content(channel: SnackbarResultChannel, modifier: Modifier?) {
        var current by remember { mutableStateOf<SnackbarResultChannel.Request?>(null) }
        // Keyed on the channel, so a different channel cancels this loop and starts a new one.
        LaunchedEffect(channel) {
            for (request in channel.requests) {
                current = request
                val timeout = timeoutMs(request.duration)
                if (timeout != null) {
                    // For example, a MEDIUM request still open after 7000 ms is dismissed. The
                    // timeout only cancels the wait, not the request.
                    if (withTimeoutOrNull(timeout) { request.result.join() } == null) request.dismiss()
                }
                // The second join clears the request only once its result has completed, whether
                // by dismissal, by the action, or, for INDEFINITE, by any later outcome.
                request.result.join()
                current = null
            }
        }
        // Nothing is composed while no request is showing.
        val request = current ?: return
        AndroidView(
            factory = { context ->
                LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    // A width of 0 with weight 1 gives the text all the width the button leaves,
                    // and -2 is wrap-content height.
                    addView(TextView(context), LinearLayout.LayoutParams(0, -2, 1f))
                    addView(Button(context))
                }
            },
            modifier = modifier ?: Modifier,
            update = { layout ->
                (layout.getChildAt(0) as TextView).text = request.message
                (layout.getChildAt(1) as Button).apply {
                    text = request.actionLabel
                    // A request without an action label hides the button.
                    visibility = if (request.actionLabel == null) android.view.View.GONE else android.view.View.VISIBLE
                    setOnClickListener { request.performAction() }
                }
            },
        )
    }
}
