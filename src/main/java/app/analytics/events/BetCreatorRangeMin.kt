/*
 * Holds the eight string elements of one event. A second constructor takes a bitmask of the
 * elements seen during decoding and rejects the object unless all eight bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class BetCreatorRangeMin(
    val odd: String,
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
        odd: String,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(odd, name, action, category, label, destinations, applicablePlatforms, owner) {
        // All eight elements are required
        if (255 != (seenMask and 0xff)) {
            // For example, if owner never arrived, seenMask is 127, and 127 and 0xff gives 127
            // rather than 255, so this call is reached.
            throwMissingFieldException(seenMask, 255, BetCreatorRangeMinSerializer.descriptor)
        }
    }

    companion object
}
