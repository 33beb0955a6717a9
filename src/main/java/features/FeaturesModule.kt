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
}
