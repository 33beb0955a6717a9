package extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour a theme attribute gives; the theme's primary text colour when the theme sets none. */
@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return getThemeColor(context, android.R.attr.textColorPrimary)
    return getThemeColor(context, attr)
}
