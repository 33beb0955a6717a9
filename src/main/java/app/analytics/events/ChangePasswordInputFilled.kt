/*
 * Holds one analytics event with a required name and six nullable strings. It adds a decoding
 * constructor that rejects input unless all seven elements were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ChangePasswordInputFilledSerializer::class)
public data class ChangePasswordInputFilled(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 is the low seven bits. If only name was read, seen is 1 and the exception is
            // thrown before name!! runs, so the caller gets a missing-field error and not a
            // null-pointer one.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, ChangePasswordInputFilledSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
