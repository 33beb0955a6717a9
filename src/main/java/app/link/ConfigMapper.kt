package app.link

import A4.HomeAction
import B6.LazyNetworkSource
import B9.CallAdapterFactory
import B9.ConverterFactory
import D9.GsonConverter
import N8.NetworkClient
import R1.RestBuilder
import c6.AppConfig
import com.norrivia.core.rest.DateTimeConverter
import d6.AppsFlyerApi
import d6.AppsFlyerRestManager
import app.dispatch.DispatchingCallback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.dispatch2.DispatchHolder

class ConfigMapper(
    val manager: AppsFlyerRestManager,
    val kind: Int
): Function<Any, Any> {  

  override fun apply(other: Any): Any {
    return when(kind) {
      0 -> {
        val config = other as AppConfig
        // The same config as last time completes at once without rebuilding the API.
        if (manager.lastConfig == config) Completable.complete()
        else {
          // The new config is stored before the cached client is turned into the API by kind 1.
          manager.config = config
          (manager.networkSource as LazyNetworkSource).cacheSource.map( DispatchingCallback( 17, arrayOf(manager.interceptor)) ).map(ConfigMapper(manager, 1)).flatMapCompletable(HomeAction(26, manager)).doOnError(DispatchHolder(27, manager))
        }
      }

      else -> {
        val client = other as NetworkClient 
        with(manager) {
          RestBuilder(2).apply {
            baseUrl("https://onelink.appsflyer.com/")
            callAdapterFactories += CallAdapterFactory(1)
            converterFactories += ConverterFactory(2)
            // The date converter is registered on a builder copied from the manager's gson, so the
            // shared instance stays unchanged.
            converterFactories += GsonConverter(
                gson.newBuilder().b(DateTimeConverter()).create(),
            )
            this.client = client
          }
              .build()
              .create(AppsFlyerApi::class.java)
        }
      }
    }
  }

}
