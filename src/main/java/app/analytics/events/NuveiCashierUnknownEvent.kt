package app.analytics.events

/**
 * Carries a payload string alongside the shared fields it overrides from ModelBase.
 */
data class NuveiCashierUnknownEvent(
    val payload: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?
) : ModelBase() {

    companion object
}
