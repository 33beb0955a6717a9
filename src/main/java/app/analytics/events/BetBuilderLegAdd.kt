/*
 * Holds sixteen event properties, ten required and six nullable. A second constructor rebuilds an
 * instance from decoded, possibly null values: it checks a read mask against
 * BetBuilderLegAddSerializer's descriptor, then unwraps the required values and passes the
 * nullable ones through unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BetBuilderLegAdd(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val marketId: String,
    val marketName: String,
    val pick: String,
    val odd: String,
    val position: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, matchId: String?, sportId: String?, tournamentId: String?, status: String?, marketId: String?, marketName: String?, pick: String?, odd: String?, position: Int?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // This check sits inside the first argument so it runs before every !! below. 65535
            // covers sixteen bits, one per property, so an unread position leaves bit 8 clear and
            // raises a missing-field error instead of a NullPointerException.
            if (65535 != (seen and 65535)) throwMissingFieldException(seen, 65535, BetBuilderLegAddSerializer.descriptor)
            matchId!!
        },
        sportId!!,
        tournamentId!!,
        status!!,
        marketId!!,
        marketName!!,
        pick!!,
        odd!!,
        position!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )


    companion object
}
