/*
 * Models an event-details view with eighteen fields. The first twelve, eventId through name, are
 * non-null strings and the last six are nullable. EventDetailsViewSerializer handles encoding and
 * decoding. The seen-mask constructor validates the decoder's presence mask first, then unwraps
 * each non-null field.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EventDetailsViewSerializer::class)
data class EventDetailsView(
    /* 0: event_id */
    /* 1: event_type */
    /* 2: tournament_name */
    /* 3: sport */
    /* 4: sport_id*/
    /* 5: team_home_name */
    /* 6: team_away_name */
    /* 7: scheduled */
    /* 8: odds_home */
    /* 9: odds_draw */
    /* 10: odds_away */
    /* 11: name */
    /* 12: action */
    /* 13: category */
    /* 14: label */
    /* 15: destinations*/
    /* 16: applicable_platforms*/
    /* 17: owner*/
    @SerialName("event_id")
    val eventId: String,
    @SerialName("event_type")
    val eventType: String,
    @SerialName("tournament_name")
    val tournamentName: String,
    val sport: String,
    @SerialName("sport_id")
    val sportId: String,
    @SerialName("team_home_name")
    val teamHomeName: String,
    @SerialName("team_away_name")
    val teamAwayName: String,
    val scheduled: String,
    @SerialName("odds_home")
    val oddsHome: String,
    @SerialName("odds_draw")
    val oddsDraw: String,
    @SerialName("odds_away")
    val oddsAway: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase(){
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, eventId: String?, eventType: String?, tournamentName: String?, sport: String?, sportId: String?, teamHomeName: String?, teamAwayName: String?, scheduled: String?, oddsHome: String?, oddsDraw: String?, oddsAway: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 262143 is 2^18 − 1, bits 0–17, one per element. With owner absent, seen is 131071,
            // the masked value stays 131071, and the missing-field exception is thrown before any
            // `!!` can fail.
            if (262143 != (seen and 262143)) throwMissingFieldException(seen, 262143, EventDetailsViewSerializer.descriptor)
            // Once the mask has passed, eventId and the eleven following non-null parameters are
            // unwrapped in parameter order.
            eventId!!
        },
        eventType!!,
        tournamentName!!,
        sport!!,
        sportId!!,
        teamHomeName!!,
        teamAwayName!!,
        scheduled!!,
        oddsHome!!,
        oddsDraw!!,
        oddsAway!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * Declared empty.
     */
    companion object;
}
