/*
 * Nine places a social profile can be opened from, each tagged with an AnalyticsName in lowercase
 * snake case.
 */
package com.norrivia.core.analytics.source

import annotations.AnalyticsName

enum class SocialProfileOpenSource {
    @AnalyticsName(value = "social_chat")
    SOCIAL_CHAT,
    @AnalyticsName(value = "social_feed")
    SOCIAL_FEED,
    @AnalyticsName(value = "ticket_details")
    TICKET_DETAILS,
    @AnalyticsName(value = "betting_room")
    BETTING_ROOM,
    @AnalyticsName(value = "super_league")
    SUPER_LEAGUE,
    @AnalyticsName(value = "my_profile")
    MY_PROFILE,
    @AnalyticsName(value = "search")
    SEARCH,
    @AnalyticsName(value = "video")
    VIDEO,
    /**
     * OTHER is the last constant, tagged other, after the eight named sources.
     */
    @AnalyticsName(value = "other")
    OTHER
}
