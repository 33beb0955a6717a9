package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses MEBBLegRemoveSerializer. position and marketPosition are Int, availableMarketIdList is one
 * String, and only the last six properties are nullable.
 */
@Serializable(with = MEBBLegRemoveSerializer::class)
data class MEBBLegRemove(
    val matchId: String,
    val position: Int,
    val marketCategory: String,
    val availableMarketIdList: String,
    val marketId: String,
    val marketPosition: Int,
    val oddId: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
