package app.image

import app.image.b_2
import android.net.Uri
import e2.l_2

class UriCacheKeyer : b_2<Uri> {
    override fun a(data: Uri, options: l_2): String {
        // Resource URIs get the night-mode bits appended, so light and dark variants cache apart;
        // night mode gives a suffix of -32.
        return if (data.scheme == "android.resource") {
            val configuration = options.a.resources.configuration
            // 0x30 masks the night-mode bits of uiMode
            "$data-${configuration.uiMode and 0x30}"
        } else {
            data.toString()
        }
    }
}
