package app.analytics.events

/**
 * Carries only the seven ModelBase fields; name is the only non-null one.
 */
data class WidgetOpenEvent(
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
