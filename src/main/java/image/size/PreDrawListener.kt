package image.size

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Waits for a pre-draw pass in which the view has a size, then resumes [continuation] with it once. */
internal class PreDrawListener(
    private val resolver: ViewSizeResolver,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val view = resolver.view
        val width = view.width - if (resolver.subtractPadding) view.paddingLeft + view.paddingRight else 0
        val height = view.height - if (resolver.subtractPadding) view.paddingTop + view.paddingBottom else 0
        if (!resumed && width > 0 && height > 0) {
            resumed = true
            viewTreeObserver.removeOnPreDrawListenerSafe(this)
            continuation.resume(Size(Dimension(width), Dimension(height)))
        }
        return true
    }
}

/** Removes the listener while the observer is still alive (a dead one throws). */
internal fun ViewTreeObserver.removeOnPreDrawListenerSafe(listener: ViewTreeObserver.OnPreDrawListener) {
    if (isAlive) removeOnPreDrawListener(listener)
}
