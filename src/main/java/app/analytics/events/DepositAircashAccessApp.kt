package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Only name is non-null; every other field may hold null.
 */
@Serializable
data class DepositAircashAccessApp(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
