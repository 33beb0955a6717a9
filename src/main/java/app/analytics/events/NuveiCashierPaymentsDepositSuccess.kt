package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so all ten must be supplied, the nullable ones included.
 */
@Serializable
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
    public companion object
}
