package app.analytics.events

/**
 * Event fields come first, then the shared fields overridden from ModelBase. Only name among those
 * is non-null.
 */
data class SuperbetsBetslipEventAdd(
    val pick: String,
    val odd: String,
    val position: Int,
    val location: String,
    val sportId: String,
    val tournamentId: String,
    val matchId: String,
    val status: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase() {
    /**
     * An empty companion gives companion extension functions a receiver.
     */
    companion object {}
}
