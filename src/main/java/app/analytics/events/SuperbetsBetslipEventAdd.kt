/*
 * Holds one betslip add analytics event as fifteen values and rebuilds it from decoded parts. The
 * decoding constructor checks a fifteen-bit mask, then unwraps the nine required values and passes
 * the six nullable strings through.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The decoding constructor takes position first while the primary takes pick first. The delegation
 * lists its arguments positionally in primary order, so a change to either parameter list must be
 * mirrored there.
 */
data class SuperbetsBetslipEventAdd(
    val pick: String,
    val odd: String,
    val position: Int,
    val location: String,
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
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, position: Int?, pick: String?, odd: String?, location: String?, sportId: String?, tournamentId: String?, matchId: String?, status: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 32767 is 0x7FFF, one bit for each of the fifteen fields; seen = 16383, with the top
            // bit clear, fails here.
            if (32767 != (seen and 32767)) throwMissingFieldException(seen, 32767, SuperbetsBetslipEventAddSerializer.descriptor)
            // Checking before this first unwrap makes an absent element fail with the
            // missing-field exception, not a NullPointerException.
            pick!!
        },
        odd!!,
        position!!,
        location!!,
        sportId!!,
        tournamentId!!,
        matchId!!,
        status!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object {}
}
