package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * cd3, currency, depositAmount and name are non-null; depositAmount is held as a String.
 */
@Serializable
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
