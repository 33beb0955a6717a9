/*
 * Holds the stats-open analytics event: sixteen nullable context strings, then a required name and
 * six nullable strings, marked for kotlinx.serialization through StatsOpenSerializer. The
 * secondary constructor takes the decoder's bitmask of elements read and accepts the data only if
 * all twenty-three were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = StatsOpenSerializer::class)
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
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, screenName: String?, sportId: String?, playerId: String?, teamId: String?, competitionId: String?, matchId: String?, categoryId: String?, matchStatus: String?, competitionStatus: String?, homeTeamId: String?, awayTeamId: String?, seasonId: String?, statId: String?, filterValue: String?, lineupState: String?, statistics: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 8388607 is 0x7FFFFF, bits 0 to 22, one per property. If statistics, index 15, is
            // missing, seen is 0x7F7FFF and the check throws. The check is evaluated before name!!
            // further down the argument list.
            if (8388607 != (seen and 8388607)) throwMissingFieldException(seen, 8388607, StatsOpenSerializer.descriptor)
            // screenName is nullable, so it is passed unchanged; name, at index 16, is the only
            // argument that needs !!.
            screenName
        },
        sportId,
        playerId,
        teamId,
        competitionId,
        matchId,
        categoryId,
        matchStatus,
        competitionStatus,
        homeTeamId,
        awayTeamId,
        seasonId,
        statId,
        filterValue,
        lineupState,
        statistics,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * The text prints all twenty-three properties in declaration order, prefixed with StatsOpen
     * rather than the class name.
     */
    override fun toString(): String =
        "StatsOpen(screenName=$screenName, sportId=$sportId, playerId=$playerId, teamId=$teamId, " +
            "competitionId=$competitionId, matchId=$matchId, categoryId=$categoryId, matchStatus=$matchStatus, " +
            "competitionStatus=$competitionStatus, homeTeamId=$homeTeamId, awayTeamId=$awayTeamId, " +
            "seasonId=$seasonId, statId=$statId, filterValue=$filterValue, lineupState=$lineupState, " +
            "statistics=$statistics, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
