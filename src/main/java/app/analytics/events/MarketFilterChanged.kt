/*
 * Holds the data for one market filter change event as seven fields, and only name is non-null.
 * The serializer calls the secondary constructor with the bitmask of elements it read. That
 * constructor throws unless all seven bits are set, then asserts name with !! and passes the
 * nullable fields through unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Market filter change event
 */
@Serializable(with = MarketFilterChangedSerializer::class)
data class MarketFilterChanged(
    val label: String?,
    val action: String?,
    val name: String,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
): EventPayload() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, label: String?, action: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 sets the low seven bits. If name (bit 2) is missing, seen is 123, which fails
            // the comparison and throws before name!! is evaluated.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, MarketFilterChangedSerializer.descriptor)
            // label is nullable and is passed as is. The run block only exists to put the mask
            // check ahead of the other arguments.
            label
        },
        action,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

}
