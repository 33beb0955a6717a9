package app.analytics.events

/**
 * Event with only the ModelBase fields; name is required and the rest are nullable.
 */
data class ForgotPasswordClickSetPasswordEvent(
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
