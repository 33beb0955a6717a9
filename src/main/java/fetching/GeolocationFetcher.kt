package fetching

/** Checks whether the device is in the app's region. */
interface GeolocationFetcher {
    suspend fun fetchLocation(): Boolean
}
