/*
 * Reports the screen as a square size whose side is the larger display dimension, so a 1080×2400
 * display gives 2400 by 2400.
 */
package image.size

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that computes the size of the device's screen.
 * 当前屏幕的尺寸
 */
internal class ScreenSizeResolver(
    val context: Context
) : SizeResolver {

    override suspend fun computeSize(): Size {
        val metrics = context.resources.displayMetrics
        val dimension = Dimension(max(metrics.widthPixels, metrics.heightPixels))
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Resolvers with equal contexts compare equal, matching hashCode.
        return other is ScreenSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
