package app.analytics.events

/**
 * label comes first here, so positional construction must follow this order.
 */
data class CompetitionTitleClick(
    val label: String?,
    val tournamentId: String,
    val sportId: String,
    val eventType: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    companion object
}
