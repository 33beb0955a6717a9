/*
 * Holds one analytics event's fields for MEBBMarketClickSerializer; the match, market and position
 * fields and name are required, while the remaining six fields may be null.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = MEBBMarketClickSerializer::class)
data class MEBBMarketClick(
    val matchId: String,
    val position: Int,
    val marketCategory: String,
    val availableMarketIdList: String,
    val marketId: String,
    val marketPosition: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    companion object
}
