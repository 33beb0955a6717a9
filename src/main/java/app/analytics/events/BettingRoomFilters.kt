/*
 * Wraps one betting-room filter value as a social element. The secondary constructor builds it
 * from decoding state, and the companion holds the enum serializer used for element 0.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BettingRoomFiltersEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class BettingRoomFilters(val value: BettingRoomFiltersEnum) : SocialElement() {
    // Decoding constructor: bit 0 of seen marks value as read; it is required.
    constructor(seen: Int, value: BettingRoomFiltersEnum?) : this(
        kotlin.run {
            // For example, seen 0 throws a missing-field error naming value, while seen 1 or 3
            // passes the check.
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, BettingRoomFiltersSerializer.descriptor)
            value!!
        },
    )

    companion object {
        /** Element 0's serializer, shared with BettingRoomFiltersSerializer. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<BettingRoomFiltersEnum>> = arrayOf(BettingRoomFiltersEnum.serializer() as KSerializer<BettingRoomFiltersEnum>)
    }
}
