/*
 * Holds one event with three required strings, a nullable darklyExpId, a required name and six
 * nullable strings, encoded by the serializer named on the class. The secondary constructor takes
 * a seen-bitmask with nullable values and throws unless all eleven bits are set. It then unwraps
 * the four required strings and forwards the rest.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WidgetTicketRecreateSerializer::class)
data class WidgetTicketRecreateEvent(
            public val ticketId: String
    ,
            public val type: String
    ,
            public val status: String
    ,
            public val darklyExpId: String?
    ,
            public val name: String
    ,
            public val action: String?
    ,
            public val category: String?
    ,
            public val label: String?
    ,
            public val destinations: String?
    ,
            public val applicablePlatforms: String?
    ,
            public val owner: String?
    
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, ticketId: String?, type: String?, status: String?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 is 0x7FF, one bit per parameter. darklyExpId is nullable but still has bit 3
            // (0x8), so a payload without that key gives seen = 2039 and fails here.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, WidgetTicketRecreateSerializer.descriptor)
            // Wrapping the check in run makes it execute before any argument's !! is evaluated.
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
     * The printed prefix is WidgetTicketRecreate rather than the class name, and the fields follow
     * constructor order.
     */
    override fun toString(): String =
        "WidgetTicketRecreate(ticketId=$ticketId, type=$type, status=$status, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
