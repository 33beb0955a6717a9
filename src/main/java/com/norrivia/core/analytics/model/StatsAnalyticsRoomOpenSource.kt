/*
 * A single constant, COMPETITION, annotated with the analytics name competition.
 */
package com.norrivia.core.analytics.model

import annotations.AnalyticsName

enum class StatsAnalyticsRoomOpenSource {
    @AnalyticsName(value = "competition") COMPETITION
}
