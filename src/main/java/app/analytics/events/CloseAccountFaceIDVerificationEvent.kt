@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only name is non-null. None of the fields has a default, so every key must be present when
 * decoding.
 */
@Serializable(with = CloseAccountFaceIDVerificationSerializer::class)
public data class CloseAccountFaceIDVerificationEvent(
    /** The name of the event */
    public val name: String,

    /** Optional action description; can be null */
    public val action: String?,

    /** Optional category description; can be null */
    public val category: String?,

    /** Optional label description; can be null */
    public val label: String?,

    /** Analytics destinations of the event; can be null */
    public val destinations: String?,

    /** Platforms the event applies to; can be null */
    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,

    /** Owner of this event; can be null */
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, CloseAccountFaceIDVerificationSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * This empty companion gives callers a place to attach extension functions to the type.
     */
    public companion object
}
