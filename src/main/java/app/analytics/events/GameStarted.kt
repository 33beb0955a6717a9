/*
 * Holds a game-start analytics event with a required name and six nullable strings. Its second
 * constructor also takes a decoder's bitmask and throws a missing-field exception unless all seven
 * bits are set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class GameStarted(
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
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // 0x7f is seven set bits, one per field. For example, a seen of 0x3f, with bit 6 missing,
        // fails the check.
        if (0x7f != (seen and 0x7f)) {
            throwMissingFieldException(seen, 0x7f, GameStartedSerializer.descriptor)
        }
    }

    companion object
}
