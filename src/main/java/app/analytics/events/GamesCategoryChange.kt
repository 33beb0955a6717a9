package app.analytics.events

/**
 * Only gameNavigationTab and name are non-null; other fields may be null.
 */
data class GamesCategoryChange(
    val gameNavigationTab: String,
    val darklyExpId: String?,
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsEvent()
