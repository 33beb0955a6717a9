package colors

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** Mixes [from] towards [to] by [ratio] (0 keeps [from], 1 gives [to]). */
@ColorInt
fun blendColors(ratio: Float, @ColorInt from: Int, @ColorInt to: Int): Int = ColorUtils.blendARGB(from, to, ratio)
