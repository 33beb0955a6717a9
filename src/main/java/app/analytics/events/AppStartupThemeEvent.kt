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
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase() {
    /**
     * The empty companion gives the type a Companion receiver, so extension functions can be
     * declared on AppStartupThemeEvent.Companion.
     */
    companion object {}
}
