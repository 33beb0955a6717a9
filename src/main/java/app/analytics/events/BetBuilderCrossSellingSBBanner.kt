/*
 * Holds one analytics event made of five required and six nullable strings. Its serializer decodes
 * into the secondary constructor and passes a bitmask of the elements it read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderCrossSellingSBBannerSerializer::class)
public data class BetBuilderCrossSellingSBBanner(
    public val sportId: String,
    public val tournamentId: String,
    public val matchId: String,
    public val status: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, sportId: String?, tournamentId: String?, matchId: String?, status: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 is the low eleven bits, one for each property. With sportId absent, seen is
            // 2046, and 2046 and 2047 is 2046, so the missing-field exception is thrown.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, BetBuilderCrossSellingSBBannerSerializer.descriptor)
            // The check sits inside the first argument, so it runs before any later !! is
            // evaluated. A missing element is therefore reported as a missing-field error rather
            // than a null-pointer one.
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
}
