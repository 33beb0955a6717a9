package app.analytics.events

/**
 * matchCount is the only Int field; the nullable fields may be absent.
 */
data class MEBBSummary(
    val matchCount: Int,
    val matchWithOddsList: String,
    val newState: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : AnalyticsEvent()
