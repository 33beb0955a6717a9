/*
 * Declares an eight-element analytics event record serialized by DepositLimitSerializer. It also
 * has a secondary constructor that takes a presence mask and raw nullable values, checks the mask
 * first and only then builds the record.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DepositLimitSerializer::class)
data class DepositLimit(
    val action: String?,
    val source: String?,
    val label: String?,
    val name: String,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, source: String?, label: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers the low eight bits, one per element. A mask of 0xFD, with source unread
            // at bit 1, throws here.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, DepositLimitSerializer.descriptor)
            // Running the check inside run makes it execute before later arguments, since
            // arguments are evaluated left to right; name!! cannot fail first.
            action
        },
        source,
        label,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
