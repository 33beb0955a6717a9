package d6

import android.net.Uri
import app.network.LinkDataSource
import c6.AppConfig
import com.google.gson.Gson
import com.norrivia.link.appsflyer.ShareParams

/**
 * The OneLink API client and its settings: config is the one being built, lastConfig the one the
 * current api was built from.
 */
class AppsFlyerRestManager(
    val networkSource: LinkDataSource,
    val interceptor: DeepLinkStore,
    val gson: Gson,
) {
    @Volatile
    var config: AppConfig? = null

    @Volatile
    var lastConfig: AppConfig? = null

    @Volatile
    var api: AppsFlyerApi? = null

    /** A superscore or promo hub link carries an URL-encoded app URI. */
    fun getDecoded(encoded: String): ShareParams = ShareParams.UriSchemeShareParams(Uri.decode(encoded))
}
