/*
 * Seven notification setting kinds, from NEW_FOLLOWERS to MESSAGE_REQUESTS, with no AnalyticsName
 * annotations.
 */
package com.norrivia.core.analytics.model.socialclick

enum class SocialSettingsNotificationType {
    NEW_FOLLOWERS,
    FOLLOW_REQUESTS,
    REPLIES,
    TICKET_COMMENTS_AND_REACTIONS,
    WINNING_TICKETS,
    PRIVATE_CHAT,
    MESSAGE_REQUESTS
}
