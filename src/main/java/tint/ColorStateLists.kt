package tint

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/** One colour for every state, or [disabled] for a disabled view when it is given. */
fun colorStateList(@ColorInt color: Int, @ColorInt disabled: Int? = null): ColorStateList =
    if (disabled == null) {
        ColorStateList.valueOf(color)
    } else {
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabled, color),
        )
    }
