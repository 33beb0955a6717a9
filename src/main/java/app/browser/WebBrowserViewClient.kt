package app.browser

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the pages inside the browser and shows loading while one loads. */
class WebBrowserViewClient(private val fragment: WebBrowserFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        fragment.showLoading(true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        fragment.showLoading(false)
    }
}
