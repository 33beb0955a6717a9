package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only applicablePlatforms is renamed, and sportId keeps its own key. No defaults, so every key is
 * required.
 */
@Serializable
data class SuperAdvantageHideTooltip(
    val sportId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
