package app.startup

import app.state.SplashConfigProvider
import com.norrivia.core.model.CountryType
import io.reactivex.rxjava3.core.Observable

/** The country the app is set to. */
class SplashLocalSource(private val configProvider: SplashConfigProvider) {
    fun observeSelectedCountry(): Observable<CountryType> = Observable.just(configProvider.countryType)
}
