/*
 * Models the deposit-pending payments analytics event: four required strings (cd3, currency,
 * depositAmount, name) and six nullable ones, serialized through
 * NuveiCashierPaymentsDepositPendingSerializer. The secondary constructor takes the decoder's seen
 * mask and nullable values and checks the mask before assigning anything.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NuveiCashierPaymentsDepositPendingSerializer::class)
public data class NuveiCashierPaymentsDepositPendingEvent(
    public val action: String?,
    public val label: String?,
    public val cd3: String,
    public val currency: String,
    public val depositAmount: String,
    public val name: String,
    public val category: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, cd3: String?, currency: String?, depositAmount: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1023 is 0x3FF for ten properties. An absent currency (bit 0x8) gives 1015 and throws
            // MissingFieldException, even though action and label themselves are nullable.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, NuveiCashierPaymentsDepositPendingSerializer.descriptor)
            // action is nullable, so the run block returns it without !!. Only cd3, currency,
            // depositAmount and name are asserted non-null.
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

    override fun toString(): String =
        "NuveiCashierPaymentsDepositPending(action=$action, label=$label, cd3=$cd3, currency=$currency, depositAmount=$depositAmount, name=$name, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
