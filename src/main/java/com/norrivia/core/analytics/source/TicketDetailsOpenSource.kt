/*
 * Three ticket details sources, whose AnalyticsName values are capitalized words like those in the
 * model Type.
 */
package com.norrivia.core.analytics.source

import annotations.AnalyticsName

enum class TicketDetailsOpenSource {
    @AnalyticsName(value = "Active")
    ACTIVE,
    @AnalyticsName(value = "Resulted")
    RESULTED,
    @AnalyticsName(value = "Prepared")
    PREPARED
}
