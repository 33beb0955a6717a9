package identifiers

import android.net.Uri

/**
 * An encrypted id as it arrives in a link: URL-encoded or with its "+" signs turned into spaces by
 * a query string. Both forms give the same id here; the id itself stays encrypted.
 */
fun String.normalizeId(): String = Uri.decode(this).replace(' ', '+').trim()
