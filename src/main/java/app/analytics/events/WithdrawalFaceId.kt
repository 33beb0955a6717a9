/*
 * Holds a withdrawal face-id analytics event as eight values and rebuilds it from a decoded
 * bitmask and nullable parts. The mask is checked before timestamp and name are unwrapped.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class WithdrawalFaceId(
    val action: String?,
    val label: String?,
    val timestamp: String,
    val name: String,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, timestamp: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers the low eight bits, one per field; a seen of 127 fails here.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, WithdrawalFaceIdSerializer.descriptor)
            // action is nullable, so the block just returns it after the check. The first unwrap
            // that could fail is timestamp's.
            action
        },
        label,
        timestamp!!,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object {}
}
