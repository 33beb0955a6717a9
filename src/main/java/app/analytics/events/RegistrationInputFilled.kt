/*
 * Holds one analytics event with a non-null name and six nullable string properties.
 * RegistrationInputFilledSerializer builds it through a secondary constructor that validates a
 * bitmask of decoded fields first.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class RegistrationInputFilled(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    // Used by the serializer: seen1 holds one bit per decoded field and every field is required
    public constructor(
        seen1: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x7f keeps seven bits, one per field. A mask of 0x7e, with name undecoded, fails
            // this test and throws.
            if (127 != (seen1 and 0x7f)) {
                throwMissingFieldException(seen1, 127, RegistrationInputFilledSerializer.descriptor)
            }
            // Only name needs !!; the six nullable values pass through as decoded.
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    public companion object {
        public fun serializer(): KSerializer<RegistrationInputFilled> = RegistrationInputFilledSerializer
    }
}
