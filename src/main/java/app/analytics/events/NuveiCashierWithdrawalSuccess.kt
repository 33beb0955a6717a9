/*
 * Declares a cashier withdrawal-success event that NuveiCashierWithdrawalSuccessSerializer encodes
 * and decodes. Its secondary constructor builds the event from nullable decoded values and a read
 * mask, and fails unless all twelve elements were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NuveiCashierWithdrawalSuccessSerializer::class)
data class NuveiCashierWithdrawalSuccess(
    val verificationStatus: String,
    @Required val label: String?,
    val methodStatus: String,
    val paymentMethod: String,
    @Required val amount: String,
    @Required val currency: String,
    @Required val name: String,
    @Required val action: String?,
    @Required val category: String?,
    @Required val destinations: String?,
    @Required val applicablePlatforms: String?,
    @Required val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, verificationStatus: String?, label: String?, methodStatus: String?, paymentMethod: String?, amount: String?, currency: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 4095 sets the low twelve bits. For example, a mask of 4093 lacks bit 1, so element 1
            // is reported missing before any value is unwrapped.
            if (4095 != (seen and 4095)) throwMissingFieldException(seen, 4095, NuveiCashierWithdrawalSuccessSerializer.descriptor)
            // Only the non-null properties are unwrapped with !!; label and the other nullable
            // ones pass through as read.
            verificationStatus!!
        },
        label,
        methodStatus!!,
        paymentMethod!!,
        amount!!,
        currency!!,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
