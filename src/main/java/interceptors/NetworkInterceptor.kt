package interceptors

import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Response

/**
 * With the connectivity manager, fails a request at once when the device has no network; with the
 * disk cache, answers a request that fails on the network from the cached copy when there is one.
 */
class NetworkInterceptor private constructor(
    private val connectivityManager: ConnectivityManager?,
    private val cache: Cache?,
) : Interceptor {
    constructor(connectivityManager: ConnectivityManager) : this(connectivityManager, null)

    constructor(cache: Cache) : this(null, cache)

    override fun intercept(chain: Interceptor.Chain): Response {
        if (connectivityManager != null) {
            if (connectivityManager.activeNetworkInfo?.isConnected != true) {
                throw IOException("No network connection")
            }
            return chain.proceed(chain.request())
        }
        return try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            val cached = chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            if (cached.code != 504) return cached
            cached.close()
            throw e
        }
    }
}
