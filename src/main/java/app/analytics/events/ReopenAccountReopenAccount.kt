package app.analytics.events

/**
 * usernameHash and name are non-null; the remaining fields may be null.
 */
data class ReopenAccountReopenAccount(
    val usernameHash: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : AnalyticsEvent()
