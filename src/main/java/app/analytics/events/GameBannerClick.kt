package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * label is declared first, so it takes element index 0 here, unlike the sibling events.
 */
@Serializable
data class GameBannerClick(
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
