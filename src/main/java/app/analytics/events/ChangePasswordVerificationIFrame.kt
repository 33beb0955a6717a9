/*
 * Holds an analytics event with a required name and six nullable strings. The second constructor
 * builds an instance from decoded values plus a mask of which elements arrived.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ChangePasswordVerificationIFrameSerializer::class)
public data class ChangePasswordVerificationIFrame public constructor(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 sets the low seven bits, one per element. So 0x7F passes, while 0x7E (element 0,
            // name, absent) throws before name!! is reached.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, ChangePasswordVerificationIFrameSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object {
    }
}
