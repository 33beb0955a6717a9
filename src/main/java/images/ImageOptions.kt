package images

import android.graphics.drawable.Drawable

/** What an image request shows while loading (placeholder) and on failure (error), as a drawable or a resource id. */
class ImageOptions {
    var placeholder: Drawable? = null
    var placeholderId: Int = 0
    var error: Drawable? = null
    var errorId: Int = 0
}
