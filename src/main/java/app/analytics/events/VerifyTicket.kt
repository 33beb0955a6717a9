/*
 * Holds an analytics event with twelve text fields, of which ticketId, type, status and name are
 * required. The extra constructor rebuilds it from decoded values and a presence mask, and refuses
 * unless all twelve mask bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class VerifyTicket(
    val ticketId: String,
    val type: String,
    val status: String,
    val origin: String?,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, ticketId: String?, type: String?, status: String?, origin: String?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 4095 is 0xfff, bits 0–11; origin and darklyExpId may be null, but their bits must
            // still be set, so seen = 0xff7 (origin absent) fails here.
            if (4095 != (seen and 4095)) throwMissingFieldException(seen, 4095, VerifyTicketSerializer.descriptor)
            ticketId!!
        },
        type!!,
        status!!,
        origin,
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
