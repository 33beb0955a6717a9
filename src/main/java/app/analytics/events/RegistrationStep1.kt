/*
 * Holds a registration step 1 event with three required strings and six nullable ones. A second
 * constructor takes a seen bitmask and nullable values, checks that every element was read, and
 * then delegates to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Event for Registration Step 1 page view
 * 
 */
@Serializable(with = RegistrationStep1Serializer::class)
data class RegistrationStep1(
    val registrationMethod: String,
    val darklyExpId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, registrationMethod: String?, darklyExpId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, owner: String?, applicablePlatforms: String?) : this(
        kotlin.run {
            // 511 is nine set bits, one per element. Because this run block is the first argument,
            // it executes before any of the !! unwraps that follow.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, RegistrationStep1Serializer.descriptor)
            // Only after the mask check passes are registrationMethod and the later non-null
            // arguments unwrapped.
            registrationMethod!!
        },
        darklyExpId!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
