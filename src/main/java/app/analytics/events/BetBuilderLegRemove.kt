/*
 * Holds one analytics event of nine required strings and six optional ones, encoded and decoded by
 * the serializer named in the annotation. A second constructor takes a bitmask of decoded elements
 * plus nullable values, throws unless all fifteen bits are set, then forwards to the primary
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderLegRemoveSerializer::class)
public data class BetBuilderLegRemove(
  val matchId: String,
  val sportId: String,
  val tournamentId: String,
  val status: String,
  val marketId: String,
  val marketName: String,
  val pick: String,
  val odd: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : AnalyticsEvent() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, matchId: String?, sportId: String?, tournamentId: String?, status: String?, marketId: String?, marketName: String?, pick: String?, odd: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 32767 is 2^15 − 1, one bit per value; seen = 32766 leaves bit 0 clear, so matchId is
            // reported missing.
            if (32767 != (seen and 32767)) throwMissingFieldException(seen, 32767, BetBuilderLegRemoveSerializer.descriptor)
            // Because the check sits inside the first argument, it runs before any !! below.
            matchId!!
        },
        sportId!!,
        tournamentId!!,
        status!!,
        marketId!!,
        marketName!!,
        pick!!,
        odd!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )


    public companion object
}
