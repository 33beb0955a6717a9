/*
 * Wraps one TicketDetailsBetsPositionEnum value as a SocialElement subtype. It also has a
 * constructor for decoders that takes the value as nullable plus a seen bitmask.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.TicketDetailsBetsPositionEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class TicketDetailsBetsPosition(val value: TicketDetailsBetsPositionEnum) : SocialElement() {
    // Decoding constructor: bit 0 of seen marks value as read; it is required.
    constructor(seen: Int, value: TicketDetailsBetsPositionEnum?) : this(
        kotlin.run {
            // Example: seen = 0 has bit 0 clear, so the missing-field exception is thrown with
            // TicketDetailsBetsPositionSerializer's descriptor.
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, TicketDetailsBetsPositionSerializer.descriptor)
            // Even with the bit set, a null value still fails here with NullPointerException.
            value!!
        },
    )

    companion object {
        /** Element 0's serializer, shared with TicketDetailsBetsPositionSerializer. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<TicketDetailsBetsPositionEnum>> = arrayOf(TicketDetailsBetsPositionEnum.serializer() as KSerializer<TicketDetailsBetsPositionEnum>)
    }
}
