/*
 * Models a session analytics event whose userId and name are non-null strings, with the shared
 * nullable action, category, label, destinations, platforms and owner fields, encoded through
 * SessionUserSerializer. The secondary constructor takes a mask of decoded elements and checks all
 * eight bits against SessionUserSerializer's descriptor before it forwards the values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SessionUserSerializer::class)
data class SessionUserEvent(
    val userId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, userId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers bits 0 to 7, one per element. For example, seen = 254 lacks bit 0
            // (userId), so this throws before userId!! is reached.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, SessionUserSerializer.descriptor)
            // Once the mask check passes, userId and name should be present; the !! calls still
            // throw if either was decoded as null.
            userId!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    // Printed under the event's schema name
    override fun toString(): String =
        "SessionUser(userId=$userId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
