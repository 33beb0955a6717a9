/*
 * Holds a BetBuilderUnavailableRemove event: seven non-null strings, two Ints (numberOfLegs and
 * number), a non-null name, then six nullable strings.
 */
package app.analytics.events

data class BetBuilderUnavailableRemove(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val condition: String,
    val pick: String,
    val odd: String,
    val numberOfLegs: Int,
    val number: Int,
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
