package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * name is the only non-null property; the rest may be null.
 */
@Serializable
data class WidgetMultipleOpen(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
