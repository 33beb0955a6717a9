package d6

import c6.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Holds the OneLink settings last read by DeepLinkHandler; as an interceptor of the OneLink client
 * it passes requests on unchanged.
 */
class DeepLinkStore : Interceptor {
    @Volatile
    var config: AppConfig? = null

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
