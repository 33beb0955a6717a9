/*
 * Holds one deposit-attempt analytics event of ten String fields. amount, paymentType and name are
 * non-null and the rest accept null. A secondary constructor takes decoded values plus a
 * seen-elements mask and throws a missing-field error unless all ten were present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class DepositAttempt(
    val cashierVersion: String?,
    val amount: String,
    val paymentType: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    constructor(
        seen0: Int,
        cashierVersion: String?,
        amount: String?,
        paymentType: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        cashierVersion = cashierVersion.also {
            // Every field is required, so an incomplete mask fails before any value is used
            if ((seen0 and 0x3ff) != 0x3ff) {
                // 0x3ff is ten bits, one per parameter from cashierVersion to owner; missing only
                // owner, for instance, gives 0x1ff and fails. cashierVersion is nullable, so
                // unlike amount, paymentType and name it is passed on without !!.
                throwMissingFieldException(seen0, 0x3ff, DepositAttemptSerializer.descriptor)
            }
        },
        amount = amount!!,
        paymentType = paymentType!!,
        name = name!!,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner,
    )

    companion object {}
}
