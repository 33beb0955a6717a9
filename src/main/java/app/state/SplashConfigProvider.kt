package app.state

import api.BackendApi
import app.remote.RemoteConfig
import com.norrivia.core.model.AppType
import com.norrivia.core.model.CountryType
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.runBlocking

/** The product the app is and the backend's config, a failed fetch as a failed result. */
class SplashConfigProvider(private val api: BackendApi) {
    val appType = AppType.GAMES
    val countryType = CountryType.NAPOLEON

    fun observeConfig(): Observable<Result<RemoteConfig>> =
        Observable.fromCallable { runCatching { runBlocking { api.getConfig() } } }
}
