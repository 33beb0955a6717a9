package app.network

import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/** Gives the app's shared HTTP client, built once in the background. */
interface LinkDataSource {
    fun getCacheSource(): Single<OkHttpClient>
}
