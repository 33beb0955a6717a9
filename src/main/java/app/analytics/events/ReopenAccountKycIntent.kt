/*
 * Represents one ReopenAccountKycIntent analytics event whose usernameHash and name are non-null,
 * while the other six strings may be null. Its secondary constructor takes the seenItems bitmask
 * from deserialization and yields either a complete object or a missing-field exception tied to
 * ReopenAccountKycIntentSerializer's descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class ReopenAccountKycIntent(
    val usernameHash: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    companion object {}

    // Used by the serializer: every field is required, so any bit missing from seenItems is an error
    constructor(
        seenItems: Int,
        usernameHash: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        usernameHash.also {
            // 0xff is 255, bits 0 to 7, one per parameter; seenItems 253, with name's bit 1 unset,
            // fails here. The check runs while the first argument is evaluated, before either !!.
            if (255 != (seenItems and 0xff)) {
                throwMissingFieldException(seenItems, 255, ReopenAccountKycIntentSerializer.descriptor)
            }
        }!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    override fun toString(): String {
        return "ReopenAccountKYCIntent(usernameHash=$usernameHash, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
        "owner=" + owner + ")"
    }
}
