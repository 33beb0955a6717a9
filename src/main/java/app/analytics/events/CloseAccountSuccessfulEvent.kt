/*
 * Holds one close-account-success analytics record and lets a decoder build it from a presence
 * mask plus possibly null values; name is the only property that must be non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class CloseAccountSuccessfulEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    /**
     * The presence check sits inside the first argument, so it runs before the name cast. Example:
     * seen 0x7d has bit 0x2 clear, 0x7d and 0x7f is 0x7d, which is not 0x7f, so
     * throwMissingFieldException receives the mask and the expected 0x7f.
     */
    constructor(
        seen: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        name.also {
            // All seven elements are required; a missing bit in the mask means a missing field
            if (0x7f != (seen and 0x7f)) {
                throwMissingFieldException(seen, 0x7f, CloseAccountSuccessfulSerializer.descriptor)
            }
        } as String,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * Replaces the data-class default text and prints the event name without the Event suffix.
     */
    override fun toString(): String =
        "CloseAccountSuccessful(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
