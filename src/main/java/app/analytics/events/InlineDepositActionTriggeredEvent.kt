package app.analytics.events

/**
 * Adds a required variant string ahead of the shared ModelBase fields.
 */
data class InlineDepositActionTriggeredEvent(
    val variant: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase() {
    companion object {}
}
