package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Serialization goes through NuveiCashierWithdrawalSuccessSerializer. amount and currency are
 * plain strings and are never null, while label and the trailing metadata fields may be null but
 * must still be passed.
 */
@Serializable(with = NuveiCashierWithdrawalSuccessSerializer::class)
data class NuveiCashierWithdrawalSuccess(
    val verificationStatus: String,
    @Required val label: String?,
    val methodStatus: String,
    val paymentMethod: String,
    @Required val amount: String,
    @Required val currency: String,
    @Required val name: String,
    @Required val action: String?,
    @Required val category: String?,
    @Required val destinations: String?,
    @Required val applicablePlatforms: String?,
    @Required val owner: String?
) : ModelBase()
