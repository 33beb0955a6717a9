/*
 * Holds the seven elements of one event. The second constructor takes the mask of elements seen
 * during decoding and throws unless all seven bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class DepositAircashTabClose(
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
            // For example, a mask of 63 lacks bit 64 for owner, so 63 and 0x7f is 63, not 127, and
            // this call is reached.
            throwMissingFieldException(seenMask, 127, DepositAircashTabCloseSerializer.descriptor)
        }
    }

    companion object
}
