/*
 * Holds the seven properties of one analytics event as an immutable value extending ModelBase;
 * only name is non-null, and a secondary constructor adds a check on a bitmask of which properties
 * were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

internal data class ForgotPasswordInputFilled(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    // Deserialization constructor: every one of the seven fields must have been read
    constructor(
        seen: Int,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // 0x7f is bits 0 to 6, one per property after seen; if only owner was absent, seen is
        // 0x3f, 0x3f and 0x7f is not 0x7f, and the call throws.
        if (0x7f != (seen and 0x7f)) {
            throwMissingFieldException(seen, 0x7f, ForgotPasswordInputFilledSerializer.descriptor)
        }
    }

    companion object
}
