package app.analytics.events

/**
 * Only cd3, checkboxState and name are required; the rest may be null.
 */
@kotlinx.serialization.Serializable
data class NuveiCashierFlowRedirectPaymentMethods(
    val action: String?,
    val label: String?,
    val cd3: String,
    val checkboxState: String,
    val name: String,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    companion object
}
