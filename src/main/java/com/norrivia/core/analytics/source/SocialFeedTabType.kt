/*
 * Two feed tabs, each tagged with a lowercase AnalyticsName: following or explore.
 */
package com.norrivia.core.analytics.source

import annotations.AnalyticsName

enum class SocialFeedTabType {
    @AnalyticsName(value = "following")
    FOLLOWING,
    @AnalyticsName(value = "explore")
    EXPLORE
}
