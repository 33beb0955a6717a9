/*
 * Builds an HTTP client at construction, wrapped for lazy access and exposed as httpClient. The
 * client gets a connectivity interceptor, timeouts from Durations and a shared DiskCache, which
 * serves as its cache and is also passed to a second interceptor. The cache is created on first
 * use through getCache under a lock. Construction order matters, because the client builder calls
 * getCache while the object is still being initialized.
 */
package app.services

import android.content.Context
import android.net.ConnectivityManager

import config.BuildTypeConfig

import datasource.HttpClientSource

import app.startup.WrappedFlow

import holder.LazyValue

import http.ClientBuilder
import http.DiskCache
import http.NetworkClient

import interceptors.NetworkInterceptor

import providers.LazyProviders

import util.Durations

import java.util.concurrent.TimeUnit

class NetworkCacheProvider(
    private val context: Context,
    connectivityManager: ConnectivityManager,
    buildTypeConfig: BuildTypeConfig
) : HttpClientSource {

    /**
     * Must stay declared above httpClient: property initializers run in declaration order, and
     * otherwise getCache would synchronize on a still-null lock during construction.
     */
    private val cacheLock = Any()

    private var _cache: DiskCache? = null

    /**
     * Returns the same DiskCache on every call, creating it in the app cache directory the first
     * time.
     */
    fun getCache(): DiskCache {
        synchronized(cacheLock) {
            var newInstance = _cache

            if (newInstance == null) {
                newInstance = DiskCache(context.cacheDir)
                _cache = newInstance
            }

            return newInstance
        }
    }

    val httpClient: LazyValue = LazyProviders
        .of(
            WrappedFlow(
                3,
                NetworkClient(
                    ClientBuilder().apply {
                        addInterceptor(NetworkInterceptor(connectivityManager))

                        connectTimeout = Durations.toTimeoutMillis(TimeUnit.SECONDS)
                        readTimeout = Durations.toTimeoutMillis(TimeUnit.SECONDS)
                        writeTimeout = Durations.toTimeoutMillis(TimeUnit.SECONDS)

                        cache = this@NetworkCacheProvider.getCache()
                        addInterceptor(NetworkInterceptor(this@NetworkCacheProvider.getCache()))
                    }
                )
            )
        )

    // Further clients are built eagerly but not kept.
    init {
        LazyProviders
            .of(
                WrappedFlow(
                    3,
                    NetworkClient(
                        ClientBuilder().apply {
                            addInterceptor(NetworkInterceptor(connectivityManager))
                        }
                    )
                )
            )

        LazyProviders
            .of(
                WrappedFlow(
                    3,
                    NetworkClient(
                        ClientBuilder().apply {
                            addInterceptor(NetworkInterceptor(this@NetworkCacheProvider.getCache()))
                        }
                    )
                )
            )
    }

}
