package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Event for Nuvei Cashier Payments Deposit Error
 * 
 */
@Serializable(with = NuveiCashierPaymentsDepositErrorSerializer::class)
data class NuveiCashierPaymentsDepositError(
    val action: String?,
    val label: String?,
    val cd3: String,
    val currency: String,
    val depositAmount: String,
    val name: String,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
