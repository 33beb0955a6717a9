package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Period
import com.norrivia.multiplatform.data.core.analytics.generated.StatsDestinationScreenName
import com.norrivia.multiplatform.data.core.analytics.generated.StatsLineupState
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.Serializable

/**
 * Only type is required to construct; every other field is nullable. The empty companion gives a
 * StatsClick.Companion receiver for extension functions.
 */
@Serializable
data class StatsClick(
    val statsMatchCode: String?,
    val statsPlayerCode: String?,
    val statsTeamCode: String?,
    val tournamentCode: String?,
    val categoryCode: String?,
    val matchStatus: Status?,
    val statsCompetitionStatus: Status?,
    val filterValue: String?,
    val lineupState: StatsLineupState?,
    val destinationScreenName: StatsDestinationScreenName?,
    val position: Int?,
    val statsSportCode: String?,
    val clickValue: String?,
    val type: String,
    val period: Period?,
    val statsCategory: String?,
    val statistics: String?,
) : ConfigBase() {
    public companion object
}
