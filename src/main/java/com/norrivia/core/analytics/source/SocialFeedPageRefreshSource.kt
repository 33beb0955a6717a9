/*
 * Two refresh sources, each tagged with a lowercase AnalyticsName: button or pull.
 */
package com.norrivia.core.analytics.source

import annotations.AnalyticsName

enum class SocialFeedPageRefreshSource {
    @AnalyticsName(value = "button")
    BUTTON,
    @AnalyticsName(value = "pull")
    PULL
}
