package app.geolocation

import api.BackendApi
import app.config.ConfigProvider
import app.geo.GeoLocationManager
import fetching.GeolocationFetcher
import kotlinx.coroutines.flow.first
import mapping.GeolocationMapper

public final class GeolocationRepository(
    private val restManager: BackendApi,
    private val configProvider: ConfigProvider,
    private val mapper: GeolocationMapper,
) : GeolocationFetcher {
  /**
   * Suspends until the config is loaded, then asks the backend for the country of the last known
   * location: true when it is the app's region. Throws when no location is known or the backend
   * fails.
   */
  override suspend fun fetchLocation(): Boolean {
    configProvider.observeConfig().first()
    val location = checkNotNull(GeoLocationManager.getLastLocation(true)) { "no location" }
    return mapper.isInRegion(restManager.getGeolocation(location.latitude, location.longitude))
  }
}
