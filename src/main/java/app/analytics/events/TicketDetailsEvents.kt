/*
 * Holds one analytics event of eleven strings, with TicketDetailsEventsSerializer as its
 * serializer. Four of them, ticketId, type, status and name, are required and the rest are
 * nullable. The decoding constructor validates the bitmask, then unwraps the four required values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TicketDetailsEventsSerializer::class)
data class TicketDetailsEvents(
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
            // 2047 is eleven one bits. Input with darklyExpId absent gives seen 2039 with bit 3
            // clear, and throws even though that field is nullable.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, TicketDetailsEventsSerializer.descriptor)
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
