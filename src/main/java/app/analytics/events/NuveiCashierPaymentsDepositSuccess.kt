/*
 * Defines the deposit-success event payload and binds it to
 * NuveiCashierPaymentsDepositSuccessSerializer. The secondary constructor checks a ten-bit seen
 * mask and then forwards values. cd3, currency, depositAmount and name are unwrapped with !!,
 * while the nullable properties are passed through as given.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NuveiCashierPaymentsDepositSuccessSerializer::class)
internal data class NuveiCashierPaymentsDepositSuccess(
    public val action: String?,
    public val label: String?,
    val cd3: String,
    val currency: String,
    val depositAmount: String,
    public val name: String,
    public val category: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, cd3: String?, currency: String?, depositAmount: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The check runs first because it is inside the first argument. 1023 covers the ten
            // elements; any clear bit, for example seen 1015 with currency (bit 3) absent, throws
            // before a !! can fail.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, NuveiCashierPaymentsDepositSuccessSerializer.descriptor)
            // action is nullable, so the block returns it unchanged; a null here means the input
            // held an explicit null.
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

    public companion object
}
