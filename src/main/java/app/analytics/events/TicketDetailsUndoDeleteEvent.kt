@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * ticketId, type, status and name are non-null. The other fields accept null, but none has a
 * default, so a decoder still needs every key.
 */
@Serializable(with = TicketDetailsUndoDeleteSerializer::class)
public data class TicketDetailsUndoDeleteEvent(
    /** The ID of the ticket */
    @SerialName("ticket_id")
    public val ticketId: String,

    /** The type */
    public val type: String,

    /** The status */
    public val status: String,

    /** The ID of the Darkly experiment; can be null */
    @SerialName("darkly_exp_id")
    public val darklyExpId: String?,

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
    constructor(seen: Int, ticketId: String?, type: String?, status: String?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, TicketDetailsUndoDeleteSerializer.descriptor)
            ticketId!!
        },
        type!!,
        status!!,
        darklyExpId,
        name!!,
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
