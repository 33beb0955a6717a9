/*
 * Holds the data for one home quick-link event as nine fields, and only localisationKey, deepLink
 * and name are non-null. The serializer calls the secondary constructor with a bitmask of the
 * elements it has read. That constructor throws unless all nine bits are set, then asserts the
 * three required strings with !! and passes the other six through unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * event to track opening home quick links
 */
@Serializable(with = HomeQuickLinkOpenSerializer::class)
data class HomeQuickLinkOpen(
    val localisationKey: String,
    val deepLink: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
): EventPayload() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, localisationKey: String?, deepLink: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 sets the low nine bits, one per property. For example, if name (bit 2) is
            // absent, seen is 507, 507 and 511 gives 507, which is not 511, so this throws. The
            // check sits inside the first argument, so it runs before any of the !! below.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, HomeQuickLinkOpenSerializer.descriptor)
            // Once the mask check passes, every element was read, so a null here can only be an
            // explicit null in the input.
            localisationKey!!
        },
        deepLink!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

}
