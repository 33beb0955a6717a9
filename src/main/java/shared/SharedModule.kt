package shared

import C6.ResourceConfigProvider
import I5.LinkConfig
import app.config.configModule
import app.network.apiModule
import app.network.httpModule
import app.network.networkModule
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Data and network services shared by the screens: backend client, config, texts, link settings (ModuleInitializer 6). */
val sharedModule = module {
    includes(networkModule, httpModule, apiModule, configModule)
    single { LinkConfig() }
    single { ResourceConfigProvider(androidContext()) }
}
