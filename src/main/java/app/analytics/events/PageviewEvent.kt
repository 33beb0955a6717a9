/*
 * Holds the thirteen values of a Pageview event in read-only properties: seven non-null strings
 * followed by six that may be null. The extra constructor takes a bitmask of decoded elements
 * ahead of the values. It rejects the object unless all thirteen low bits are set, and reports the
 * gaps against PageviewSerializer.descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class PageviewEvent(
    val sport: String,
    val country: String,
    val status: String,
    val matchType: String,
    val tournament: String,
    val matchId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    constructor(
        seen: Int,
        sport: String,
        country: String,
        status: String,
        matchType: String,
        tournament: String,
        matchId: String,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(sport, country, status, matchType, tournament, matchId, name, action, category, label, destinations, applicablePlatforms, owner) {
        // Every element is required; fail if any was not decoded.
        if (8191 != (seen and 0x1fff)) {
            // All thirteen bits set is 8191. With bit 32 (element 5) missing, the masked value is
            // 8159 and this call throws. Nullable properties still need their bit, and bits above
            // the thirteenth are ignored.
            throwMissingFieldException(seen, 8191, PageviewSerializer.descriptor)
        }
    }

    override fun toString(): String =
        "Pageview(sport=$sport, country=$country, status=$status, matchType=$matchType, tournament=$tournament, matchId=$matchId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object;}
