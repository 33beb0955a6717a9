/*
 * Loads a drawable through AppCompat, which also handles vector drawables on older platforms.
 */
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

fun Context.getDrawableCompat(id: Int): Drawable? = AppCompatResources.getDrawable(this, id)
