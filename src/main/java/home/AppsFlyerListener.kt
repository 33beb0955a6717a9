/*
 * Feeds AppsFlyer's install conversion result into the deep-link handler's link subject. Data
 * becomes its success value and a failure becomes its error, while the open-attribution callbacks
 * do nothing.
 */
package home

import app.link.DeepLinkHandler
import com.appsflyer.AppsFlyerConversionListener

/** Hands AppsFlyer's install conversion data, or its failure, to DeepLinkHandler. */
class AppsFlyerListener(kind: Int, private val handler: DeepLinkHandler) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        // Null conversion data is passed on as an empty map, so the success value is never null.
        handler.linkSubject.onSuccess(data ?: emptyMap<String, Any>())
    }

    override fun onConversionDataFail(error: String?) {
        handler.linkSubject.onError(IllegalStateException("AppsFlyer conversion data failed: $error"))
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

    override fun onAttributionFailure(error: String?) {}
}
