package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses GameplayScreenBingoVisitSerializer. name is the only non-null property, and
 * applicablePlatforms maps to applicable_platforms.
 */
@Serializable(with = GameplayScreenBingoVisitSerializer::class)
data class GameplayScreenBingoVisit(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
