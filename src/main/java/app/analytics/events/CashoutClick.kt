package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome
import kotlinx.serialization.Serializable

@Serializable
public data class CashoutClick(
    public val ticketCashoutPayout: Float,
    public val cashoutConfirmOutcome: CashoutConfirmOutcome,
    public val rejectionReason: String,
    public val ticketCode: String,
    public val clickValue: String,
    public val type: String,
) : ConfigBase()
