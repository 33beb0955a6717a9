/*
 * Holds one analytics event record of nine required values and six nullable ones, encoded and
 * decoded by BetBuilderBetslipEventAddSerializer. Its second constructor lets a decoder build an
 * instance from nullable locals plus a bitmask of the elements it read. The file-level opt-in
 * permits the internal throwMissingFieldException call.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderBetslipEventAddSerializer::class)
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
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, numberOfLegs: Int?, matchId: String?, sportId: String?, tournamentId: String?, status: String?, condition: String?, pick: String?, odd: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The check sits inside the first argument, so it runs before any later !! can throw.
            // 32767 sets bits 0 to 14, one bit per element, so seen 32766 (bit 0 clear) raises the
            // missing-field error instead of a null-pointer failure.
            if (32767 != (seen and 32767)) throwMissingFieldException(seen, 32767, BetBuilderBetslipEventAddSerializer.descriptor)
            matchId!!
        },
        sportId!!,
        tournamentId!!,
        status!!,
        condition!!,
        pick!!,
        odd!!,
        numberOfLegs!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
