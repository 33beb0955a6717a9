/*
 * Holds one analytics event with a required name and six optional strings. Its seen1 constructor
 * validates the presence mask against LoginOpenSerializer's descriptor before delegating to the
 * primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class LoginOpen(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase() {
    // Deserialization constructor: seen1 has one bit per decoded property, and all of them are required
    public constructor(
        seen1: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        name.also {
            // Masking with 0x7f keeps the seven property bits. If owner is missing, seen1 is 0x3f,
            // so the exception fires before the !! on name.
            if (127 != (seen1 and 0x7f)) {
                throwMissingFieldException(seen1, 127, LoginOpenSerializer.descriptor)
            }
        }!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object
}
