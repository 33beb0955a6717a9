/*
 * Holds a deposit-attempt analytics event whose serialization is delegated to
 * NuveiCashierPaymentsDepositAttemptSerializer. cd3, currency, depositAmount and name are
 * non-null, and the other six properties are nullable. The secondary constructor takes a bit mask
 * of the elements seen during decoding with nullable values, checks the mask first, then asserts
 * that the four required values are present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NuveiCashierPaymentsDepositAttemptSerializer::class)
data class NuveiCashierPaymentsDepositAttempt(
    val action: String?,
    val label: String?,
    val cd3: String,
    val currency: String,
    val depositAmount: String,
    val name: String,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, cd3: String?, currency: String?, depositAmount: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1023 sets the low ten bits, and any clear bit among them makes
            // throwMissingFieldException run; for example, seen = 1015 has bit 3 clear.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, NuveiCashierPaymentsDepositAttemptSerializer.descriptor)
            // The run block is the first argument, so the mask check runs before the !! assertions
            // on the later arguments. The block's result is action.
            action
        },
        label,
        cd3!!,
        currency!!,
        depositAmount!!,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
