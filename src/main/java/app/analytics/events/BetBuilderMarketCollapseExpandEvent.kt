/*
 * Holds one event record of fourteen string properties: seven event-specific values followed by
 * name and six nullable shared fields. The second constructor takes a presence mask from decoding,
 * checks it after the primary constructor has assigned every property, and reports failures
 * against BetBuilderMarketCollapseExpandSerializer's descriptor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
data class BetBuilderMarketCollapseExpandEvent(val matchId: String, val sportId: String, val tournamentId: String, val status: String, val marketId: String, val marketName: String, val newState: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
    /**
     * Example: if owner, the fourteenth element at bit 0x2000, is absent, seen is 0x1fff = 8191
     * rather than 16383, so construction throws.
     */
    constructor(seen: Int, matchId: String, sportId: String, tournamentId: String, status: String, marketId: String, marketName: String, newState: String, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(matchId, sportId, tournamentId, status, marketId, marketName, newState, name, action, category, label, destinations, applicablePlatforms, owner) {
        // every element is required, so all fourteen bits must be set
        if (16383 != (seen and 0x3fff)) {
            throwMissingFieldException(seen, 16383, BetBuilderMarketCollapseExpandSerializer.descriptor)
        }
    }

    /**
     * Replaces the data-class toString, and its prefix leaves out the Event suffix of the class
     * name.
     */
    override fun toString(): String = "BetBuilderMarketCollapseExpand(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, marketId=$marketId, marketName=$marketName, newState=$newState, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object {  }
}
