/*
 * Holds one login-header analytics record, with name required and six nullable strings, and lets a
 * decoder build it from a seven-bit presence mask plus possibly null values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class LoginNewHeaderEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    /**
     * The mask check runs while the first argument is evaluated, before the name cast. Example:
     * seen 0x3f has bit 0x40 clear, 0x3f and 0x7f is 0x3f, which is not 0x7f, so
     * throwMissingFieldException reports the gap against the expected 0x7f.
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
                throwMissingFieldException(seen, 0x7f, LoginNewHeaderEventSerializer.descriptor)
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
     * Uses the event name without the Event suffix instead of the data-class default format.
     */
    override fun toString(): String =
        "LoginNewHeader(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
