package overlay

import androidx.compose.runtime.RecomposeScope

/** Overlays waiting to be shown: [current] is on screen; [scope] recomposes the host when the queue changes. */
class OverlayQueue {
    var current: OverlayEntry? = null
    val pending: MutableList<OverlayEntry> = mutableListOf()
    var scope: RecomposeScope? = null
}
