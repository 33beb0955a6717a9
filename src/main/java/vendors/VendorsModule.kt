/*
 * Koin module for the vendor SDK objects: it pulls in the push module's definitions and declares
 * each link object as a singleton whose constructor arguments get() resolves from the container by
 * type. Every single is built on first request except DeepLinkHandler, which is created and
 * started when Koin starts.
 */
package vendors

import app.link.DeepLinkHandler
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerDeepLinkMapper
import com.norrivia.link.appsflyer.AppsFlyerInitializer
import com.norrivia.link.appsflyer.AppsFlyerLinkProvider
import com.norrivia.link.utm.UtmLinkProvider
import com.norrivia.link.utm.UtmParamsRepository
import com.norrivia.link.utm.UtmPreferencesManager
import d6.AppsFlyerRestManager
import d6.DeepLinkStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import pushimpl.pushModule

/** Vendor SDKs: AppsFlyer deep links, UTM, dynamic links (ModuleInitializer 18), push. */
val vendorsModule = module {
    includes(pushModule)
    single { DynamicLinkManager(androidContext(), get()) }
    single { DeepLinkStore() }
    single { AppsFlyerRestManager(get(), get(), get()) }
    // Started with the app, as the app-start observers are (DependencyDefinition 0): builds the OneLink client.
    single(createdAtStart = true) { DeepLinkHandler(androidContext(), get(), get(), get(), get(), get(), get(), get()).apply { start() } }
    single { AppsFlyerDeepLinkMapper(androidContext(), get(), get()) }
    single { UtmPreferencesManager(androidContext(), get()) }
    // bind also registers this one instance under UtmLinkProvider, so a request for either type
    // gets the same repository.
    single { UtmParamsRepository(get()) } bind UtmLinkProvider::class
    single { AppsFlyerInitializer(androidContext(), get(), get(), get(), get()) } bind AppsFlyerLinkProvider::class
}
