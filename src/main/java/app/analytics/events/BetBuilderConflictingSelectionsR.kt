/*
 * Declares one analytics event as an immutable data class whose encoding is handled by the
 * serializer named in its annotation.
 */
package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Six fields are non-null and six are nullable; five of them use snake_case wire names through
 * SerialName.
 */
@Serializable(with = BetBuilderConflictingSelectionsRSerializer::class)
data class BetBuilderConflictingSelectionsR(
    @SerialName("match_id") val matchId: String,
    @SerialName("sport_id") val sportId: String,
    @SerialName("tournament_id") val tournamentId: String,
    @SerialName("status") val status: String,
    val new: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
