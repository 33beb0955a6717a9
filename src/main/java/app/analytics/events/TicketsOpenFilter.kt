/*
 * Represents one TicketsOpenFilter analytics event whose type and name are non-null and whose
 * other seven strings, darklyExpId included, may be null. Deserialization builds it through the
 * secondary constructor, which requires all nine presence bits before delegating to the primary
 * one.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class TicketsOpenFilter(
    val type: String,
    val darklyExpId: String?,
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
        type: String?,
        darklyExpId: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        type.also {
            // 0x1ff is 511, nine bits for nine parameters; seenItems 510, with type unread, fails
            // here. Only type and name are forced with !!, so darklyExpId and the rest stay null
            // whenever the input gave null.
            if (511 != (seenItems and 0x1ff)) {
                throwMissingFieldException(seenItems, 511, TicketsOpenFilterSerializer.descriptor)
            }
        }!!,
        darklyExpId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    override fun toString(): String {
        return "TicketsOpenFilter(type=$type, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
        "owner=" + owner + ")"
    }
}
