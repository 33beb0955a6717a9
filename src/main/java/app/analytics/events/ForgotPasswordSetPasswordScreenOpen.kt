/*
 * Holds a screen-open record with a required name and six nullable string fields. Its constructor
 * takes a presence mask and rejects the input unless all seven elements were seen.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class ForgotPasswordSetPasswordScreenOpen(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    // Deserialization entry: seen1 has bit n set for every element read; all seven are required
    constructor(
        seen1: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        kotlin.run {
            // 0x7f sets bits 0 to 6. For example, seen1 = 0x7e means name is absent, so this
            // throws before name!! runs.
            if (127 != (seen1 and 0x7f)) {
                throwMissingFieldException(seen1, 127, ForgotPasswordSetPasswordScreenOpenSerializer.descriptor)
            }
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object
}
