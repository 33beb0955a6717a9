package app.analytics.events

/**
 * numberOfLegs is the only Int here. Every other event field is a non-null String, and only name
 * among the shared ones is non-null.
 */
data class BetBuilderBetslipEventAddFailed(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val condition: String,
    val pick: String,
    val odd: String,
    val numberOfLegs: Int,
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
