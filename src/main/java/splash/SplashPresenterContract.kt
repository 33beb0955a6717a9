package splash

/** What the splash screen tells its presenter. */
interface SplashPresenterContract {
    fun geoHandlingCallback(isGeoBlocked: Boolean)
    fun onStartLoading(isLoading: Boolean)
}
