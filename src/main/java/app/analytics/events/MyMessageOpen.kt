/*
 * Holds an event record with three required strings (xpMessageType, deepLink, name) and six
 * nullable ones. It also has a second constructor that rebuilds it from nullable values plus a bit
 * mask of which elements were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument makes MyMessageOpenSerializer the serializer used for this class.
 */
@Serializable(with = MyMessageOpenSerializer::class)
data class MyMessageOpen(
    val label: String?,
    @SerialName("XpMessageType")
    val xpMessageType: String,
    @SerialName("deep_link")
    val deepLink: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, label: String?, xpMessageType: String?, deepLink: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 is nine set bits, one per value parameter. For example, seen = 509 (bit 1,
            // xpMessageType, clear) fails the test and throws. Arguments evaluate left to right,
            // so this check runs before the !! assertions that follow.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, MyMessageOpenSerializer.descriptor)
            label
        },
        xpMessageType!!,
        deepLink!!,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
