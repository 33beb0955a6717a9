package app.geolocation

import configuration.ConfigProvider
import fetching.GeolocationFetcher
import mapping.GeolocationMapper
import rest.RestManager
import tasks.await

public final class GeolocationRepository(
    restManager: RestManager,
    private val configProvider: ConfigProvider,
    mapper: GeolocationMapper,
) : GeolocationFetcher {
  /**
   * Suspends until the config task completes, then returns false whatever the result.
   */
  override suspend fun fetchLocation(): Boolean {
    configProvider.getConfig().await()
    return false
  }
}
