package app.analytics.events

/**
 * Only name is required; every other field may be null.
 */
data class AccountReactivationSuccessful(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
