/*
 * Two share sources whose analytics names, social_feed and my_profile, match
 * SocialProfileOpenSource's.
 */
package com.norrivia.core.analytics.source

import annotations.AnalyticsName

enum class SocialShareProfileSource {
    @AnalyticsName(value = "social_feed")
    SOCIAL_FEED,
    @AnalyticsName(value = "my_profile")
    MY_PROFILE
}
