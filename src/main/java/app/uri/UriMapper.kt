/*
 * Converts a value according to kind, with the holder supplying a Context for resource lookups.
 * Kind 0 wraps bytes, kind 1 maps a file-style Uri to a File, and kind 2 prints an HttpUrl. Kinds
 * 3 and 4 build android.resource URIs that use numeric ids, and any other kind parses a string. A
 * null result means the value is not handled.
 */
package app.uri

import android.content.res.Resources
import android.net.Uri
import coil.request.Options as ContextHolder
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

class UriMapper(
    val kind: Int,
) : (Any?, ContextHolder) -> Any? {
  override fun invoke(value: Any?, holder: ContextHolder): Any? {
    return when(kind) {
      0 -> ByteBuffer.wrap(value as ByteArray)
      1 -> {
        val uri: Uri = value as Uri
        if (uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset" || uri.scheme != null && uri.scheme != "file" || uri.path.orEmpty().startsWith('/').not() || uri.pathSegments.firstOrNull() == null) {
          null
        } else if (uri.scheme == "file") {
          uri.path?.let(::File)
        } else {
          File(uri.toString())
        }
      }
      2 -> (value as HttpUrl).toString()
      3 -> {
        val context = holder.context
        val id = (value as Number).toInt()

        try {
          // An unknown id throws NotFoundException, which is caught here, so the result is null.
          if (context.resources.getResourceEntryName(id) == null) return null
        } catch (e: Resources.NotFoundException) {
          return null
        }

        Uri.parse("android.resource://${context.packageName}/$id")
      }

      4 -> {
        val uri = value as Uri
        if (uri.scheme != "android.resource" || 
        (uri.authority.isNullOrBlank()) || 
        uri.pathSegments.size != 2) return null

        val pkg = uri.authority.orEmpty()
        val context = holder.context
        val pm = context.packageManager
        val res = pm.getResourcesForApplication(pkg)

        val (type, name) = uri.pathSegments
        val id = res.getIdentifier(name, type, pkg)

        check(id != 0) { "Invalid android.resource URI: $uri" }

        Uri.parse("android.resource://$pkg/$id")
      }
      else -> Uri.parse(value as String) 
    }
  }
}
