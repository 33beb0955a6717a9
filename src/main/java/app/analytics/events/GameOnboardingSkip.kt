/*
 * Holds the seven elements of one event, with a second constructor that takes the decoder's
 * seen-mask and throws when any of the low seven bits is clear.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class GameOnboardingSkip(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    constructor(
        seenMask: Int,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // All seven elements are required
        if (127 != (seenMask and 0x7f)) {
            // For example, a mask of 126 lacks bit 1 for name, so 126 and 0x7f is 126, not 127,
            // and this call is reached.
            throwMissingFieldException(seenMask, 127, GameOnboardingSkipSerializer.descriptor)
        }
    }

    companion object
}
