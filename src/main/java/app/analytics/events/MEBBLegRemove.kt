/*
 * Declares a fifteen-element analytics event record serialized by MEBBLegRemoveSerializer. Nine
 * properties are required non-null values, including two Ints, and six are nullable Strings. A
 * secondary constructor takes a presence mask with all values nullable, rejects an incomplete
 * mask, then unwraps the required ones.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The secondary constructor lists position and marketPosition before matchId. The this() call
 * rearranges its arguments so that each one reaches its property by name rather than by position.
 */
@Serializable(with = MEBBLegRemoveSerializer::class)
data class MEBBLegRemove(
    val matchId: String,
    val position: Int,
    val marketCategory: String,
    val availableMarketIdList: String,
    val marketId: String,
    val marketPosition: Int,
    val oddId: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, position: Int?, marketPosition: Int?, matchId: String?, marketCategory: String?, availableMarketIdList: String?, marketId: String?, oddId: String?, odd: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 32767 is the low fifteen bits, one per element. A mask of 0x7FFE, with bit 0 unset,
            // throws before any value is unwrapped.
            if (32767 != (seen and 32767)) throwMissingFieldException(seen, 32767, MEBBLegRemoveSerializer.descriptor)
            // Once the mask check passes, each !! on a required value turns a stored null into a
            // NullPointerException instead of a missing-field error.
            matchId!!
        },
        position!!,
        marketCategory!!,
        availableMarketIdList!!,
        marketId!!,
        marketPosition!!,
        oddId!!,
        odd!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
