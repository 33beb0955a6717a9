package app.analytics.events

/**
 * Bet builder leg event; odd is kept as a String, while position is the only Int field.
 */
data class BetBuilderLegAdd(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val marketId: String,
    val marketName: String,
    val pick: String,
    val odd: String,
    val position: Int,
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
