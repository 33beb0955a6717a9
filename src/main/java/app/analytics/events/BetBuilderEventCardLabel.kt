/*
 * Holds one analytics event of six required and six nullable strings, encoded and decoded through
 * BetBuilderEventCardLabelSerializer. The secondary constructor takes all twelve values as
 * nullable plus a bitmask. It validates the mask first, then unwraps the six required strings for
 * the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderEventCardLabelSerializer::class)
data class BetBuilderEventCardLabel(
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
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, location: String?, sportId: String?, tournamentId: String?, matchId: String?, status: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 4095 has twelve one bits. If seen is 4093, bit 1 (sportId) is clear, so this throws
            // before any !! can run.
            if (4095 != (seen and 4095)) throwMissingFieldException(seen, 4095, BetBuilderEventCardLabelSerializer.descriptor)
            location!!
        },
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
}
