package app.config

import app.remote.RemoteConfigProvider
import org.koin.dsl.bind
import org.koin.dsl.module

/** The backend's config, read under the ConfigProvider type. */
val configModule = module {
    single { RemoteConfigProvider(get()) } bind ConfigProvider::class
    single { ConfigRepository(get()) }
}
