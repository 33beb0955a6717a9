/*
 * Models one analytics event with a required usernameHash, a required name and six nullable
 * strings. Its secondary constructor rebuilds the event from a bit mask of the elements read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class ReopenAccountReopenAccount(
    val usernameHash: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : AnalyticsEvent()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, usernameHash: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers the eight low bits, and the check takes its element names from
            // ReopenAccountSerializer's descriptor. It sits in the first argument, so
            // usernameHash!! and name!! run only after it passes.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, ReopenAccountSerializer.descriptor)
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
