/*
 * Holds the EligibilityModalUseButton analytics event as eight values, of which gameClientId and
 * name are non-null. It also gives a secondary constructor that builds the event from decoded
 * parts only after a bitmask check.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/** Analytics event model. */
@Serializable(with = EligibilityModalUseButtonSerializer::class)
public data class EligibilityModalUseButton(
    val gameClientId: String,

    @SerialName("name")
    public val name: String,

    @SerialName("action")
    public val action: String?,

    @SerialName("category")
    public val category: String?,

    @SerialName("label")
    public val label: String?,

    @SerialName("destinations")
    public val destinations: String?,

    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,

    @SerialName("owner")
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, gameClientId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The check sits inside the first argument, so it runs before any !!. 255 is eight set
            // bits, one per value, so a missing element raises a missing-field exception rather
            // than a NullPointerException.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, EligibilityModalUseButtonSerializer.descriptor)
            gameClientId!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object
}
