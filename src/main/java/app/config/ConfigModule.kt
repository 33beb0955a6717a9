package app.config

import C6.ResourceConfigProvider
import app.remote.RemoteConfigProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/** The backend's config, read under the ConfigProvider type, and the app's own resource settings. */
val configModule = module {
    single { RemoteConfigProvider(get()) } bind ConfigProvider::class
    single { ConfigRepository(get()) }
    single { ResourceConfigProvider(androidContext()) }
}
