/*
 * Declares a reopen-account KYC completion event that ReopenAccountKYCCompleteSerializer encodes
 * and decodes. Its secondary constructor turns nullable decoded values and a read mask into the
 * event, and fails unless all eight elements were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ReopenAccountKYCCompleteSerializer::class)
data class ReopenAccountKYCComplete(
    val usernameHash: String,
    @Required val name: String,
    @Required val action: String?,
    @Required val category: String?,
    @Required val label: String?,
    @Required val destinations: String?,
    @Required val applicablePlatforms: String?,
    @Required val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, usernameHash: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 is the low eight bits. For example, seen = 254 lacks bit 0, so element 0 is
            // reported missing before usernameHash is unwrapped.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, ReopenAccountKYCCompleteSerializer.descriptor)
            usernameHash!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
