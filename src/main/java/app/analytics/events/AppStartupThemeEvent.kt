package app.analytics.events

/**
 * App startup theme tracking.
 * @param theme - theme value
 * @param newInstall - whether a new install was detected
 * @param defaultTheme - default theme
 * */
data class AppStartupThemeEvent(
    val theme: String,
    val newInstall: Boolean,
    val defaultTheme: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * The empty companion gives the type a Companion receiver, so extension functions can be
     * declared on AppStartupThemeEvent.Companion.
     */
    companion object {}
}
