/*
 * Works out the pixel size to load an image at from an ImageView's layout params or measured size,
 * optionally without padding. computeSize first tries measureSize, which resolves width and height
 * separately through resolveDimension and gives up if either fails. Otherwise it suspends until a
 * pre-draw listener on the view tree resumes it, and it removes that listener if the coroutine is
 * cancelled.
 */
package image.size

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

/** Resolve an image to its real size by measuring the target view's bounds.
 * view尺寸
 * 通过测量视图的边界来计算图像的真实大小。
 */
class ViewSizeResolver(
        val view: ImageView,
        val subtractPadding: Boolean = true,
) : SizeResolver {

    override suspend fun computeSize(): Size {
        // Fast path: try to use the view's layout params.
        // 快速的尝试:使用视图的布局参数。

        measureSize()?.let { return it }

        // Slow path: measure the maximum size the view can be and ignore wrap_content.
        // 慢速路径：测量视图的最大大小，忽略wrap_content。
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            // The listener receives this resolver and the observer it was registered on.
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation {
                viewTreeObserver.removeOnPreDrawListenerSafe(preDrawListener)
            }
        }
    }

    private fun measureSize(): Size? {
        // Absent layoutParams count as -1, which, like any param that is not positive after
        // padding, falls back to the view's current width.
        val widthDimension = resolveDimension(
                param = view.layoutParams?.width ?: LP_WIDTH_UNSET,
                viewSize = view.width,
                paddingSize = if (subtractPadding) {
                    view.paddingLeft + view.paddingRight
                } else {
                    0
                }
        ) ?: return null
        val heightDimension = resolveDimension(
                param = view.layoutParams?.height ?: LP_HEIGHT_UNSET,
                viewSize = view.height,
                paddingSize = if (subtractPadding) {
                    view.paddingTop + view.paddingBottom
                } else {
                    0
                }
        ) ?: return null
        return Size(widthDimension, heightDimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver &&
                view == other.view &&
                subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares, so equal resolvers hash alike.
        return subtractPadding.hashCode() + view.hashCode() * 31
    }

    private companion object {
        private const val LP_WIDTH_UNSET = -1
        private const val LP_HEIGHT_UNSET = -1

        private fun resolveDimension(param: Int, viewSize: Int, paddingSize: Int): Dimension? {
            return when (param) {
                // wrap_content yields an undefined dimension rather than a pixel count.
                ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
                else -> {
                    // Example: param 300 with 20 padding gives 300 − 20 = 280; param -1 gives a
                    // negative result and falls through to the view size.
                    val paramWithoutPadding = param - paddingSize
                    if (paramWithoutPadding > 0) {
                        Dimension(paramWithoutPadding)
                    } else {
                        val viewSizeWithoutPadding = viewSize - paddingSize
                        if (viewSizeWithoutPadding > 0) {
                            Dimension(viewSizeWithoutPadding)
                        } else {
                            // A size that is not positive after padding, such as a view with width
                            // 0, returns null, which sends computeSize to the slow path.
                            null
                        }
                    }
                }
            }
        }


    }

}
