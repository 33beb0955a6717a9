/*
 * Carries a header-click analytics event: a match id, an Int position and a new state, plus the
 * shared name, action, category, label, destinations, platforms and owner fields. The decoding
 * constructor takes a seen bitmask and rejects any mask without all ten bits set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class MEBBEventHeaderClick(
    val matchId: String,
    val position: Int,
    val newState: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    // Decoding constructor: every element must have been seen, else it throws
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        position: Int,
        matchId: String,
        newState: String,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(matchId, position, newState, name, action, category, label, destinations, applicablePlatforms, owner) {
        // The decoding constructor lists position before matchId but forwards them in primary
        // order, so callers must use its own parameter order. 0x3ff covers the ten fields.
        if (0x3ff != (seen and 0x3ff)) {
            throwMissingFieldException(seen, 0x3ff, MEBBEventHeaderClickSerializer.descriptor)
        }
    }

    companion object
}
