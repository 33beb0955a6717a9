package features

import api.ApiService
import app.geofence.GeofenceContract
import app.geofence.GeofenceFlagsHandler
import app.geolocation.GeolocationRepository
import app.geolocs.GeoLocsPopupProvider
import app.browser.WebBrowserFragment
import app.browser.WebBrowserPresenter
import app.tracking.AnalyticsHost
import app.ui.theme.JsonBoundAdapter
import attribution.AnalyticsConfig
import com.google.gson.Gson
import org.koin.dsl.bind
import mapping.GeolocationMapper
import org.koin.dsl.module
import app.config2.NavigationRouter
import app.ui.theme.ThemedContextFactory
import app.version3.VersionDialogFragment
import app.version3.VersionPresenter
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.navigation.VersionNavigator
import org.koin.android.ext.koin.androidContext
import versioning.VersionRepository
import app.version2.VersionCheckDependencies
import app.services.AppStoreHolder
import appstore.AppStoreInfoProvider
import store.StoreProvider
import app.navigation.CommonNavigator
import app.navigation.NavigationHolder
import com.norrivia.core.navigation.NavigationController
import app.account.AccountStatusRepository
import app.account.AccountStatusSource
import app.coupons.MyCouponsSource
import app.events.DefaultEventProvider
import app.events.EventProvider
import app.events.EventStore
import app.home.HomeViewModel
import app.state.SubjectPair
import app.state.ViewState
import plugin.ActivityPlugin

/** Feature services: version check, browser and theme, geolocation (ModuleInitializer 3, 7, 9). */
val featuresModule = module {
    // the main screen's JavaScript bridge reports to it (ModuleInitializer 7)
    single { JsonBoundAdapter(Gson(), get<AnalyticsConfig>()) } bind AnalyticsHost::class
    // the region check behind the GeoLocs popup, and the geofence result log (ModuleInitializer 9)
    single { GeolocationRepository(get<ApiService>(), get(), GeolocationMapper()) }
    single { GeoLocsPopupProvider(lazy { get<GeolocationRepository>() }) }
    single { GeofenceFlagsHandler(0) } bind GeofenceContract::class
    // the in-app browser's presenter, one per browser screen (ModuleInitializer 7)
    scope<WebBrowserFragment> {
        scoped { params -> WebBrowserPresenter(params.get()) }
    }
    // the version-update dialog: its texts, navigation and presenter, one per dialog (ModuleInitializer 2, 4)
    single { VersionRepository(get(), ThemedContextFactory(androidContext())) }
    single { VersionNavigator() } bind NavigationRouter::class
    single { AppStoreHolder(AppStoreInfoProvider()) } bind StoreProvider::class
    // the screens' navigator (ModuleInitializer: CommonNavigator)
    single { CommonNavigator(NavigationHolder(get(), get())) } bind NavigationController::class
    single { VersionCheckDependencies(get(), get()) }
    // the version list's source, against the app's version as VersionConfig states it
    single { app.version.VersionRepository(get<ApiService>(), "1.1.0") }
    // the home presenter each BaseThemeActivity screen runs (ModuleInitializer 18), and what it reads
    factory<ActivityPlugin> { HomeViewModel() }
    single { ViewState(get()) }
    single { SubjectPair() }
    single { MyCouponsSource() }
    single { EventStore() }
    single<AccountStatusSource> { AccountStatusRepository() }
    single<EventProvider> { DefaultEventProvider() }
    scope<VersionDialogFragment> {
        scoped { params ->
            @Suppress("DEPRECATION")
            val argsData = params.get<VersionDialogFragment>().arguments?.getParcelable<VersionArgsData>("args_data")
                ?: throw IllegalStateException("Fragment args missing.")
            VersionPresenter(argsData, get(), get(), get())
        }
    }
}
