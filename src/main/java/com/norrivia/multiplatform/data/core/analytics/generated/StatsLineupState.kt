/*
 * Serializable lineup states: lineup, squad, formation and predicted lineup, plus unspecified;
 * value strings equal constant names.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class StatsLineupState(val value: String) {
    STATS_LINEUP_STATE_UNSPECIFIED("STATS_LINEUP_STATE_UNSPECIFIED"),
    LINEUP("LINEUP"),
    SQUAD("SQUAD"),
    FORMATION("FORMATION"),
    PREDICTED_LINEUP("PREDICTED_LINEUP"),
    ;
}
