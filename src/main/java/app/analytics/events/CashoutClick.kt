/*
 * Holds one cashout-click analytics record with six required values, read and written through
 * CashoutClickSerializer; decoding finishes in the secondary constructor, which accepts the record
 * only when all six presence bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CashoutClickSerializer::class)
public data class CashoutClick(
    public val ticketCashoutPayout: Float,
    public val cashoutConfirmOutcome: CashoutConfirmOutcome,
    public val rejectionReason: String,
    public val ticketCode: String,
    public val clickValue: String,
    public val type: String,
) : ConfigBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, ticketCashoutPayout: Float?, cashoutConfirmOutcome: CashoutConfirmOutcome?, rejectionReason: String?, ticketCode: String?, clickValue: String?, type: String?) : this(
        kotlin.run {
            // 63 covers bits 0–5, one per element. For example, seen = 61 lacks bit 1
            // (cashoutConfirmOutcome), so 61 and 63 = 61 ≠ 63 and the call throws; bits above 5
            // are masked off. Kotlin evaluates the arguments left to right, so this check runs
            // before any of the later !!, and a missing element is reported as a missing field
            // rather than as a NullPointerException.
            if (63 != (seen and 63)) throwMissingFieldException(seen, 63, CashoutClickSerializer.descriptor)
            ticketCashoutPayout!!
        },
        cashoutConfirmOutcome!!,
        rejectionReason!!,
        ticketCode!!,
        clickValue!!,
        type!!
    )
}
