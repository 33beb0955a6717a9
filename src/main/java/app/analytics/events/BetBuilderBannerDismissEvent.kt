/*
 * Holds one event as five required strings followed by six nullable strings, and the serializer
 * named on the class encodes and decodes it. The second constructor takes a seen-bitmask and all
 * values as nullable, rejects the input unless all eleven bits are set, then unwraps the five
 * required values for the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderBannerDismissSerializer::class)
data class BetBuilderBannerDismissEvent(
            public val sportId: String
    ,
            public val tournamentId: String
    ,
            public val matchId: String
    ,
            public val status: String
    ,
            public val name: String
    ,
            public val action: String?
    ,
            public val category: String?
    ,
            public val label: String?
    ,
            public val destinations: String?
    ,
            public val applicablePlatforms: String?
    ,
            public val owner: String?
    
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, sportId: String?, tournamentId: String?, matchId: String?, status: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 is 0x7FF, one bit per parameter. If only status (bit 3) is absent, seen is
            // 2039, so this throws a missing-field error built from the serializer's descriptor
            // before any !! can raise a NullPointerException.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, BetBuilderBannerDismissSerializer.descriptor)
            // Because the check runs inside run, it runs before the first argument is evaluated,
            // and so ahead of every !! below.
            sportId!!
        },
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

    /**
     * The printed prefix is BetBuilderBannerDismiss, not the class name, and the fields follow
     * constructor order.
     */
    override fun toString(): String =
        "BetBuilderBannerDismiss(sportId=$sportId, tournamentId=$tournamentId, matchId=$matchId, status=$status, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
