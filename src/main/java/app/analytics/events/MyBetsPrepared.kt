/*
 * Holds a record with a required name and six nullable strings. The constructor that takes a
 * presence mask throws via throwMissingFieldException unless all seven element bits are present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class MyBetsPrepared(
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
            // 0x7f spans bits 0 to 6. For example, seen1 = 0x3f means owner is absent at bit 6, so
            // this throws before name!! is evaluated.
            if (127 != (seen1 and 0x7f)) {
                throwMissingFieldException(seen1, 127, MyBetsPreparedSerializer.descriptor)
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
