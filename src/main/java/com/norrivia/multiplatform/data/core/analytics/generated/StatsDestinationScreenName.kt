/*
 * Serializable destination screens for stats, covering match, team, competition and player
 * details; each value string matches its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class StatsDestinationScreenName(val value: String) {
    STATS_DESTINATION_SCREEN_UNSPECIFIED("STATS_DESTINATION_SCREEN_UNSPECIFIED"),
    MATCH_DETAILS("MATCH_DETAILS"),
    TEAM_DETAILS("TEAM_DETAILS"),
    COMPETITION_DETAILS("COMPETITION_DETAILS"),
    PLAYER_DETAILS("PLAYER_DETAILS"),
    ;
}
