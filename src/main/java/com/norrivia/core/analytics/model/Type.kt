/*
 * Two constants whose AnalyticsName values are capitalized words: Online and Prepared.
 */
package com.norrivia.core.analytics.model

import annotations.AnalyticsName

enum class Type {
    @AnalyticsName(value = "Online")
    ONLINE,
    @AnalyticsName(value = "Prepared")
    PREPARED
}
