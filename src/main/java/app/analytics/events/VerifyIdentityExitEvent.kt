/*
 * Holds a verify-identity-exit event: a required non-null name and six nullable string attributes,
 * serialized through VerifyIdentityExitSerializer. The secondary constructor takes every value as
 * nullable, with a mask of the elements read. It checks the mask and then forwards the values to
 * the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = VerifyIdentityExitSerializer::class)
public data class VerifyIdentityExitEvent(
        val name: String,
        val action: String?,
        val category: String?,
        val label: String?,
        val destinations: String?,
        val applicablePlatforms: String?,
        val owner: String?
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 covers all seven bits. For example, seen = 126 means name (bit 0) is missing, so
            // the error is raised before name!! is evaluated.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, VerifyIdentityExitSerializer.descriptor)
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
     * The text starts with VerifyIdentityExit, without the Event suffix.
     */
    override fun toString(): String =
            "VerifyIdentityExit(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
