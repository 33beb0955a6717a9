package listeners

import android.util.Log
import app.link.DeepLinkHandler
import app.link.result.DynamicLinkSuccess
import app.link.result.ResolvedDynamicLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import com.norrivia.link.appsflyer.toDynamicLink

/** Hands a OneLink that opened the app to DeepLinkHandler as its DynamicLink. */
class AppsFlyerDeeplinkListener(kind: Int, private val handler: DeepLinkHandler) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        // Only FOUND results are handled; other statuses emit nothing.
        if (deepLinkResult.status != DeepLinkResult.Status.FOUND) return
        val linkMapper = handler.appsFlyerLinkParseManager
        // Any parse or mapping failure is logged and swallowed, so nothing is emitted.
        val dynamicLink = try {
            linkMapper.gson.fromJson(deepLinkResult.deepLink.toString(), AppsFlyerOneLinkData::class.java)
                ?.let { linkMapper.parseOneLink(it).toDynamicLink() }
        } catch (throwable: Throwable) {
            Log.e("AppsFlyerDeeplink", "Failed to process DeepLinkResult.", throwable)
            null
        }
        if (dynamicLink != null) {
            handler.resultSubject.onSuccess(DynamicLinkSuccess(ResolvedDynamicLink(dynamicLink)))
        }
    }
}
