package utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

/** View-binding and theme look-ups used by the design-system views. */
object SessionConfig {

    /** Finds a direct child of [root] with [id], as a generated view binding does. */
    @JvmStatic
    fun findChildViewById(root: View, @IdRes id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child.id == id) return child
        }
        return null
    }

    /** The resource id a theme attribute points at; 0 when the theme does not set it. */
    @JvmStatic
    fun getResourceIdFromAttr(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    /** The theme attribute as a drawable: a drawable resource, or a plain colour. */
    @JvmStatic
    fun getDrawableFromAttr(context: Context, @AttrRes attr: Int): Drawable? {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return a.getDrawable(0)
        } finally {
            a.recycle()
        }
    }
}
