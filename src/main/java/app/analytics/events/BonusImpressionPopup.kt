/*
 * Defines the BonusImpressionPopup analytics event, with two required strings, bonusName and name,
 * and six nullable ones, serialized through BonusImpressionPopupSerializer. Its extra constructor
 * validates the decoding bitmask before delegating to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BonusImpressionPopupSerializer::class)
data class BonusImpressionPopup(
    val bonusName: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, bonusName: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers eight bits, one per property; seen = 254 (bit 0 clear) gives 254 and 255
            // = 254, so the error is thrown. Being the first argument, this check runs before
            // name!! is evaluated.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, BonusImpressionPopupSerializer.descriptor)
            bonusName!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )


    companion object
}
