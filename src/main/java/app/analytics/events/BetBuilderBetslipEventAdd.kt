package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class BetBuilderBetslipEventAdd(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val condition: String,
    val pick: String,
    val odd: String,
    val numberOfLegs: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
