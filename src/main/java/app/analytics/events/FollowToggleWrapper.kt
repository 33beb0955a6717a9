@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.FollowToggleEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class FollowToggleWrapper(val value: FollowToggleEnum) : SocialToggle() {
    // Decoding constructor: bit 0 of seen marks value as read; it is required.
    constructor(seen: Int, value: FollowToggleEnum?) : this(
        kotlin.run {
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, FollowToggleSerializer.descriptor)
            value!!
        },
    )

    companion object {
        /** Element 0's serializer, shared with FollowToggleSerializer. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any?>> = arrayOf(FollowToggleEnum.serializer() as KSerializer<Any?>)
    }
}
