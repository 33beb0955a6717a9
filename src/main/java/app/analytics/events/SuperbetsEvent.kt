package app.analytics.events

/**
 * The five match fields and name are required; the other six may be null.
 */
@kotlinx.serialization.Serializable
data class SuperbetsEvent(
    val position: String,
    val sportId: String,
    val tournamentId: String,
    val matchId: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    companion object
}
