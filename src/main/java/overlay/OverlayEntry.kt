package overlay

import androidx.compose.runtime.Composable

/** One overlay shown above a screen: its content and the height in pixels it takes at least. */
class OverlayEntry(
    val heightPx: Float,
    val content: @Composable () -> Unit,
)
