/*
 * Holds one analytics event with type, an Int roundID, betRadarID and name as required values,
 * plus six nullable strings. SuperPronoPromptViewSerializer builds it through a constructor that
 * checks a bitmask of decoded fields.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class SuperPronoPromptView(
    val type: String,
    val roundID: Int,
    val betRadarID: String,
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
        roundID: Int,
        type: String?,
        betRadarID: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x3ff keeps ten bits, one per field; unless all ten are set, this throws.
            if (1023 != (seen1 and 0x3ff)) {
                throwMissingFieldException(seen1, 1023, SuperPronoPromptViewSerializer.descriptor)
            }
            // This constructor takes roundID first, but forwarding restores the primary order of
            // type, then roundID. roundID is a plain Int, so only the mask shows that it was
            // decoded.
            type!!
        },
        roundID,
        betRadarID!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    public companion object {
        public fun serializer(): KSerializer<SuperPronoPromptView> = SuperPronoPromptViewSerializer
    }
}
