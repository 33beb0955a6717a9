package app.network

import android.net.ConnectivityManager
import api.ApiService
import app.config3.JsonMapStore
import app.localization.LocalizationsManager
import app.localization.LocalizedTextFormatter
import app.network.interceptor.ResponseHandler
import app.network.interceptor.ResponseInterceptor
import app.services.LazyNetworkSource
import locale.LocaleProvider
import localization.LocalizationManager
import localization.Localizer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import repository.LocalizationsRepository
import usecase.FetchRemoteLocalizationsUseCase
import usecase.GetStringLocalizationsUseCase
import usecase.LoadFallbackLocalizationsUseCase

/** The HTTP client, built once in the background by LazyNetworkSource, its settings and interceptors. */
val networkModule = module {
    single { NetworkConfig(androidContext()) }
    single {
        LazyNetworkSource(androidContext(), androidContext().getSystemService(ConnectivityManager::class.java))
    } bind LinkDataSource::class
    single<NetworkClient> { get<LazyNetworkSource>().getCacheSource().blockingGet() }
    single { ClientSourceInterceptor() }
    single { ResponseHandler() }
    single { ResponseInterceptor(get<ResponseHandler>()) }
}

/** The backend client. */
val httpModule = module {
    single { ApiService(get(), get(), get(), get()) }
}

/** What the app reads from the backend besides the config: its texts. */
val apiModule = module {
    single { LocaleProvider(androidContext()) }
    single { LocalizationsRepository(JsonMapStore(androidContext(), get())) }
    single { LoadFallbackLocalizationsUseCase(get(), get()) }
    single { FetchRemoteLocalizationsUseCase(get(), get(), get()) }
    single { GetStringLocalizationsUseCase(get()) }
    // Started with the app, as one of its start observers: loads the texts and fetches the update.
    single(createdAtStart = true) { LocalizationsManager(get(), get(), get()).apply { start() } }
    single { LocalizedTextFormatter(get()) } binds arrayOf(LocalizationManager::class, Localizer::class)
}
