/*
 * Holds one market group filter event as thirteen fields, seven strings that must not be null
 * followed by six nullable strings, and serializes it through MarketGroupFilterSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MarketGroupFilterSerializer::class)
data class MarketGroupFilter(
    val marketGroupId: String,
    val marketGroupName: String,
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
    constructor(seen: Int, marketGroupId: String?, marketGroupName: String?, sportId: String?, tournamentId: String?, matchId: String?, status: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 8191 is 2^13 - 1, one bit per element. Because the check sits in the first argument,
            // it runs before any not-null assertion. For example, with element 6 missing, seen is
            // 8191 - 64 = 8127, so the exception names the absent element instead of failing on a
            // null.
            if (8191 != (seen and 8191)) throwMissingFieldException(seen, 8191, MarketGroupFilterSerializer.descriptor)
            marketGroupId!!
        },
        marketGroupName!!,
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

    public companion object
}
