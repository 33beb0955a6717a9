/*
 * Holds a ticket details comments event with four required strings and seven nullable ones,
 * darklyExpId among them. A second constructor takes a seen bitmask with nullable values, rejects
 * input where any element was not read, and then passes the values on to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Event for Ticket Details Comments
 * 
 */
@Serializable(with = TicketDetailsCommentsSerializer::class)
data class TicketDetailsComments(
    val ticketId: String,
    val type: String,
    val status: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, ticketId: String?, type: String?, status: String?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 is eleven set bits, one per element. Running the check as the first argument
            // makes it execute before any later argument is unwrapped.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, TicketDetailsCommentsSerializer.descriptor)
            // Only ticketId, type, status and name are unwrapped with !!; darklyExpId passes
            // through as null when given null.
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
}
