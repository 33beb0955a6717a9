package app.analytics.events

/**
 * action and label come before timestamp and name here, so positional calls must follow this
 * order.
 */
data class WithdrawalFaceId(
    override val action: String?,
    override val label: String?,
    val timestamp: String,
    override val name: String,
    override val category: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase() {
    companion object {}
}
