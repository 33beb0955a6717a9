package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The drawable a theme attribute points at, or null when the theme does not set it. */
fun Context.getThemeDrawable(@AttrRes attr: Int): Drawable? {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return null
    return if (value.resourceId != 0) ContextCompat.getDrawable(this, value.resourceId) else null
}

/** The drawable of a resource id, or null for a null id. */
fun Context.getDrawableOrNull(@DrawableRes id: Int?): Drawable? = id?.let { ContextCompat.getDrawable(this, it) }

/** The colour a theme attribute resolves to (a colour value or a colour resource). */
@ColorInt
fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}
