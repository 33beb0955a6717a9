/*
 * Holds one event with one required string, name, and six nullable strings, encoded by the
 * serializer named on the class. Its secondary constructor takes a seen-bitmask and nullable
 * values. It throws unless all seven bits are set, then unwraps name and passes the rest through
 * unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CSChatOpenSerializer::class)
data class CSChatOpenEvent(
    
            @SerialName("name") public val name: String,
        
    @SerialName("action") public val action: String?,
        
    @SerialName("category") public val category: String?,
        
    @SerialName("label") public val label: String?,
        
    @SerialName("destinations") public val destinations: String?,
        
    @SerialName("applicable_platforms") public val applicablePlatforms: String?,
        
    @SerialName("owner") public val owner: String?,
    
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 is 0x7F, one bit per parameter. A payload missing only label (bit 3, 0x8) gives
            // seen = 119 and throws here, before name!! runs.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, CSChatOpenSerializer.descriptor)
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
     * The printed prefix is CSChatOpen rather than the class name, and the fields follow
     * constructor order.
     */
    override fun toString(): String =
        "CSChatOpen(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
