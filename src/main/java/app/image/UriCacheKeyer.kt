/*
 * Builds Coil cache keys from a Uri: android.resource URIs also carry the configuration's
 * night-mode bits, so each mode gets its own cache entry.
 */
package app.image

import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == "android.resource") {
            val configuration = options.context.resources.configuration
            // 0x30 masks the night-mode bits of uiMode
            "$data-${configuration.uiMode and 0x30}"
        } else {
            data.toString()
        }
    }
}
