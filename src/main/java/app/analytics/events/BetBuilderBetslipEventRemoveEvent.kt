/*
 * Holds the fields of one bet-builder betslip removal analytics event as an immutable value, with
 * a second constructor that takes a bitmask of decoded elements alongside nullable values. That
 * constructor runs requireSeen before any !! unwrap, because the also block on matchId is
 * evaluated first. A missing required value therefore surfaces as a missing-field exception tied
 * to BetBuilderBetslipEventRemoveSerializer.descriptor rather than a NullPointerException. Eight
 * values are required; the six nullable ones pass through unchanged.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class BetBuilderBetslipEventRemoveEvent(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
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
) : ModelBase() {
    // Used by the serializer; fails unless every element was decoded.
    public constructor(
        seen: Int,
        matchId: String?,
        sportId: String?,
        tournamentId: String?,
        status: String?,
        pick: String?,
        odd: String?,
        numberOfLegs: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        matchId.also { requireSeen(seen) }!!,
        sportId!!,
        tournamentId!!,
        status!!,
        pick!!,
        odd!!,
        numberOfLegs,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * Replaces the data-class default so the printed name drops the Event suffix; property order
     * matches the primary constructor.
     */
    override fun toString(): String =
        "BetBuilderBetslipEventRemove(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, pick=$pick, odd=$odd, numberOfLegs=$numberOfLegs, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object {
        @OptIn(InternalSerializationApi::class)
        private fun requireSeen(seen: Int) {
            // 0x3fff sets the 14 low bits, one for each of the 14 values; if any is clear, e.g.
            // seen = 0x3ffe, the exception is thrown.
            if ((seen and 0x3fff) != 0x3fff) {
                throwMissingFieldException(seen, 0x3fff, BetBuilderBetslipEventRemoveSerializer.descriptor)
            }
        }
    }
}
