package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Event for Nuvei Cashier Payments Deposit Error
 * 
 */
@Serializable
data class NuveiCashierPaymentsDepositError(
    override val action: String?,
    override val label: String?,
    val cd3: String,
    val currency: String,
    val depositAmount: String,
    override val name: String,
    override val category: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase()
