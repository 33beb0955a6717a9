/*
 * Builds a composable body whose behaviour is picked by the mode, and lets it be invoked as a
 * plain two-argument function. Mode 0 shows the snackbar host for the controller's result channel.
 * Mode 1 shows that same host inside the theme wrapper. Any other mode lays out an overlay entry's
 * content.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Layout
import host.SnackbarHostView
import overlay.OverlayEntry
import theme.ThemeScope
import kotlin.math.max
import kotlin.math.roundToInt

class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the body: 0, 1 or any other value for the overlay layout. The owner is cast to match.
     */
    val mode: Int
    val owner: Any?

    constructor(controller: SnackbarController, mode: Int) {
        this.mode = mode
        this.owner = controller
    }

    /**
     * The overlay-entry constructor always selects the layout branch (mode 2).
     */
    constructor(entry: OverlayEntry, callback: SnackbarResultChannel?) {
        this.mode = 2
        this.owner = entry
    }

    /**
     * Called as a composable lambda: obj is the Composer and obj2 the changed flags.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        (content as Function2<Composer, Int, Unit>).invoke(obj as Composer, (obj2 as Number).toInt())
        // Unit is returned because the composable produces no value.
        return Unit
    }

    val content: @Composable () -> Unit = {
        when (mode) {
            0 -> SnackbarHostView.content((owner as SnackbarController).resultChannel, null)
            // Creates a fresh mode-0 instance for the same controller, so the host is drawn inside
            // the theme scope.
            1 -> ThemeScope.wrap(null, ComposeContentLambda(owner as SnackbarController, 0).content)
            else -> {
                val entry = owner as OverlayEntry
                // The entry's content, laid out from the top start in a box at least as tall as
                // the entry, never negative
                Layout(content = { entry.content() }) { measurables, constraints ->
                    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                    // The entry height is rounded and floored at zero: 12.6 becomes 13 and -3.2
                    // becomes 0.
                    val minHeight = max(0, entry.heightPx.roundToInt())
                    val width = max(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
                    // Takes the largest of the incoming minimum, the entry height and the tallest
                    // child, then caps it at the maximum. For example, min 0, entry 40, child 25
                    // and max 100 give 40.
                    val height = max(max(constraints.minHeight, minHeight), placeables.maxOfOrNull { it.height } ?: 0)
                        .coerceAtMost(constraints.maxHeight)
                    // Width is capped here so the reported size stays within the constraints.
                    layout(width.coerceAtMost(constraints.maxWidth), height) {
                        placeables.forEach { it.place(0, 0) }
                    }
                }
            }
        }
    }
}
