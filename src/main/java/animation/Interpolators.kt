package animation

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

/** Shared animation curves. */
object Interpolators {
    /** The theme-change circular reveal: slow start, fast middle, slow end. */
    @JvmField
    val REVEAL: Interpolator = AccelerateDecelerateInterpolator()
}
