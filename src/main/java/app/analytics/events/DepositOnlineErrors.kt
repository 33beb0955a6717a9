/*
 * Declares DepositOnlineErrors, a nine-property data class tied to DepositOnlineErrorsSerializer.
 * Its secondary constructor checks a presence mask before building the event. transactionId and
 * name are non-null; the other seven accept null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import app.analytics.events.ModelBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DepositOnlineErrorsSerializer::class)
data class DepositOnlineErrors(
    val cashierVersion: String?,
    val transactionId: String,
    @SerialName("name")
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("owner")
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, cashierVersion: String?, transactionId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 is 2^9 − 1, one bit per property. Running the check first makes a missing
            // transactionId or name surface as a missing-field error, not a NullPointerException
            // from !!.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, DepositOnlineErrorsSerializer.descriptor)
            cashierVersion
        },
        transactionId!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object
}
