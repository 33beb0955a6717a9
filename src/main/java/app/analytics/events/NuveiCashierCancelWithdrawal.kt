package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * The plugin numbers elements in constructor order, so label sits at index 1 here, ahead of the
 * payment fields.
 */
@Serializable(with = NuveiCashierCancelWithdrawalSerializer::class)
public data class NuveiCashierCancelWithdrawal(
    val verificationStatus: String,
    val label: String?,
    val methodStatus: String,
    val paymentMethod: String,
    /** value of withdrawal amount as string. Currency is defined in its field */
    val amount: String,
    /** currency of withdrawal as string. */
    val currency: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
