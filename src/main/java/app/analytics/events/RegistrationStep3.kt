/*
 * Carries the third registration step's analytics event as twenty-two values: fourteen
 * event-specific fields, then the name, action, category, label, destinations, applicablePlatforms
 * and owner values that the other events here also end with. Decoding enters through the secondary
 * constructor. It checks the presence mask first, then asserts non-null on the required fields and
 * delegates to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only bonusBannerShow and the six trailing optional strings may hold null; every other field is a
 * non-null String.
 */
data class RegistrationStep3(
    val hashEmail: String,
    val email: String,
    val username: String,
    val userId: String,
    val userUuid: String,
    val registrationMethod: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val registrationCity: String,
    val registrationCounty: String,
    val bonus: String,
    val mobile: String,
    val darklyExpId: String,
    val bonusBannerShow: Boolean?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, hashEmail: String?, email: String?, username: String?, userId: String?, userUuid: String?, registrationMethod: String?, firstName: String?, lastName: String?, address: String?, registrationCity: String?, registrationCounty: String?, bonus: String?, mobile: String?, darklyExpId: String?, bonusBannerShow: Boolean?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 4194303 is 2^22 − 1, one bit per parameter, and the `and` ignores any higher bits. A
            // seen of 4194302 (element 0 absent) fails the test and throws before any `!!` below
            // runs.
            if (4194303 != (seen and 4194303)) throwMissingFieldException(seen, 4194303, RegistrationStep3Serializer.descriptor)
            hashEmail!!
        },
        email!!,
        username!!,
        userId!!,
        userUuid!!,
        registrationMethod!!,
        firstName!!,
        lastName!!,
        address!!,
        registrationCity!!,
        registrationCounty!!,
        bonus!!,
        mobile!!,
        darklyExpId!!,
        bonusBannerShow,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
