package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Only name is non-null. Every stats context field, from screenName to statistics, may be null,
 * along with the shared tracking fields.
 */
@Serializable
data class StatsOpenEvent(
    val screenName: String?,
    val sportId: String?,
    val playerId: String?,
    val teamId: String?,
    val competitionId: String?,
    val matchId: String?,
    val categoryId: String?,
    val matchStatus: String?,
    val competitionStatus: String?,
    val homeTeamId: String?,
    val awayTeamId: String?,
    val seasonId: String?,
    val statId: String?,
    val filterValue: String?,
    val lineupState: String?,
    val statistics: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    /**
     * Prints under the name StatsOpen instead of the class name. A property added to the
     * constructor must also be added here, or it will not appear in the output.
     */
    override fun toString(): String =
        "StatsOpen(screenName=$screenName, sportId=$sportId, playerId=$playerId, teamId=$teamId, " +
            "competitionId=$competitionId, matchId=$matchId, categoryId=$categoryId, matchStatus=$matchStatus, " +
            "competitionStatus=$competitionStatus, homeTeamId=$homeTeamId, awayTeamId=$awayTeamId, " +
            "seasonId=$seasonId, statId=$statId, filterValue=$filterValue, lineupState=$lineupState, " +
            "statistics=$statistics, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
