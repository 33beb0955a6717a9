package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * The first seven fields are non-null; the six trailing fields may be null.
 */
@Serializable
data class MarketGroupFilter(
    val marketGroupId: String,
    val marketGroupName: String,
    val sportId: String,
    val tournamentId: String,
    val matchId: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    public companion object
}
