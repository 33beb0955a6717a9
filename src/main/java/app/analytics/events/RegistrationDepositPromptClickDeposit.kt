/*
 * Holds an event record whose only required string is name, with six nullable strings. A second
 * constructor rebuilds it from nullable values after checking a bit mask of elements read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument routes serialization of this class through
 * RegistrationDepositPromptClickDepositSerializer.
 */
@Serializable(with = RegistrationDepositPromptClickDepositSerializer::class)
data class RegistrationDepositPromptClickDeposit(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 127 is seven set bits, one per value parameter. For example, seen = 126 leaves bit 0
            // (name) clear, so this throws MissingFieldException.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, RegistrationDepositPromptClickDepositSerializer.descriptor)
            // Safe only because of the check above: with every bit set, name is expected to hold a
            // value here.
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
