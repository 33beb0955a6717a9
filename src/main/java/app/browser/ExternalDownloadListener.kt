/*
 * Hands WebView downloads to other apps: each download URL is sent as an ACTION_VIEW intent from
 * the fragment, and if starting it throws, the error is logged and the URL goes to the context's
 * openUrl instead.
 */
package app.browser

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import extensions.openUrl
import logging.Logger

class ExternalDownloadListener(private val fragment: WebBrowserFragment) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        try {
            val intent = (Intent(Intent.ACTION_VIEW))
            intent.data = Uri.parse(url)
            fragment.startActivity(intent)
        } catch (e: Throwable) {
            Logger.error(e)
            fragment.requireContext().openUrl(url!!)
        }
    }
}
