/*
 * Sets up the AppsFlyer REST client in two kinds of step. Kind 0 takes an AppConfig and returns a
 * Completable that rebuilds the manager's API. Any other kind turns an OkHttpClient into an
 * AppsFlyerApi through Retrofit. The kind-0 chain uses a kind-1 instance for its middle step, so
 * one call runs this path: cached client, a copy with the manager's interceptor, the API, then
 * manager.api and manager.lastConfig are stored. manager.config is set before that chain and
 * cleared on error.
 */
package app.link

import c6.AppConfig
import com.norrivia.core.rest.gson.DateTimeConverter
import d6.AppsFlyerApi
import d6.AppsFlyerRestManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ConfigMapper(
    val manager: AppsFlyerRestManager,
    val kind: Int
): Function<Any, Any> {  

  override fun apply(other: Any): Any {
    return when(kind) {
      0 -> {
        val config = other as AppConfig
        // lastConfig changes only after a successful rebuild, so after a failed setup an equal
        // config is tried again.
        if (manager.lastConfig == config) Completable.complete()
        else {
          manager.config = config
          manager.networkSource.getCacheSource()
              .map { client -> client.newBuilder().addInterceptor(manager.interceptor).build() }
              .map(ConfigMapper(manager, 1))
              .flatMapCompletable { api ->
                manager.api = api as AppsFlyerApi
                manager.lastConfig = config
                Completable.complete()
              }
              .doOnError { manager.config = null }
        }
      }

      else -> {
        val client = other as OkHttpClient
        with(manager) {
          Retrofit.Builder()
              .baseUrl("https://onelink.appsflyer.com/")
              .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
              .addConverterFactory(GsonConverterFactory.create(
                  gson.newBuilder().registerTypeAdapter(DateTime::class.java, DateTimeConverter()).create(),
              ))
              .client(client)
              .build()
              .create(AppsFlyerApi::class.java)
        }
      }
    }
  }

}
