/*
 * Declares a ticket social-share event that TicketDetailsSocialShareSerializer encodes and
 * decodes. Its secondary constructor builds the event from nullable decoded values and a read
 * mask, and fails unless all eleven elements were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TicketDetailsSocialShareSerializer::class)
data class TicketDetailsSocialShare(
    val ticketId: String,
    val type: String,
    val status: String,
    val darklyExpId: String?,
    @Required val name: String,
    @Required val action: String?,
    @Required val category: String?,
    @Required val label: String?,
    @Required val destinations: String?,
    @Required val applicablePlatforms: String?,
    @Required val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, ticketId: String?, type: String?, status: String?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 is the low eleven bits. For example, seen = 2043 lacks bit 2, so element 2 is
            // reported missing; this check runs before any !! below.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, TicketDetailsSocialShareSerializer.descriptor)
            // darklyExpId and the trailing nullable properties are passed through without !!.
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
