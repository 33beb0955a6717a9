package app.analytics.events

/**
 * Only name is non-null; every other field may be null.
 */
data class PE123BetNowClicked(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : AnalyticsEvent()
