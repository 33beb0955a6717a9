/*
 * Holds one analytics event as an immutable data class whose encoding and decoding are both handed
 * to BetslipEventAddSerializer instead of a plugin-generated serializer.
 */
package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only label, action, category, destinations, applicablePlatforms and owner accept null; every
 * other property must be given a non-null String at construction.
 */
@Serializable(with = BetslipEventAddSerializer::class)
data class BetslipEventAdd(
    val label: String?,
    val eventName: String,
    val eventId: String,
    val eventType: String,
    val oddValue: String,
    val pick: String,
    val tournamentName: String,
    val sport: String,
    val sportId: String,
    val teamHomeName: String,
    val teamAwayName: String,
    val scheduled: String,
    val oddsHome: String,
    val oddsDraw: String,
    val oddsAway: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
