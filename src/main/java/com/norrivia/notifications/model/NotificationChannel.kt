/*
 * Lists notification channels, sport-event ones first and social ones after, each tied to a prefix
 * string. NotificationChannelState writes a channel to a Parcel by its constant name and reads it
 * back with valueOf, so renaming a constant makes parcels written under the old name throw when
 * read.
 */
package com.norrivia.notifications.model

/**
 * Prefixes cannot be derived from names: sport prefixes drop the underscores, and EVENT_HIGHLIGHT
 * and several social channels, such as SOCIAL_PRIVATE_CHAT, use different words.
 */
enum class NotificationChannel(val prefix: String) {
    // Sport Events
    REMINDER("reminder"),
    GOAL("goal"),
    PENALTY_MISSED("penaltymissed"),
    PENALTY_AWARDED("penaltyawarded"),
    PENALTY_SHOOTOUT("penaltyshootout"),
    STARTED("started"),
    SCORE_CHANGE("scorechange"),
    LEAD_CHANGE("leadchange"),
    ENDED("ended"),
    LINEUPS("lineups"),
    YELLOW_CARD("yellowcard"),
    RED_CARD("redcard"),
    TENNIS_BREAK("tennisbreak"),
    TENNIS_GAME("tennisgame"),
    TENNIS_MATCH("tennismatch"),
    TENNIS_SET("tennisset"),
    TENNIS_TIEBREAK("tennistiebreak"),
    PERIOD_STARTED("periodstarted"),
    PERIOD_FINISHED("periodfinished"),
    EVENT_HIGHLIGHT("highlight"),

    // Social
    SOCIAL_FOLLOW("social_follow"),
    SOCIAL_FOLLOW_REQUEST("social_follow_request"),
    SOCIAL_FOLLOW_REQUEST_APPROVED("social_follow_request_approved"),
    SOCIAL_COMMENT_MY_TICKET("social_comment_my_ticket"),
    SOCIAL_COMMENT_REPLY("social_comment_reply"),
    SOCIAL_REACTION_MY_TICKET("social_reaction_my_ticket"),
    SOCIAL_PRIVATE_CHAT("social_message_create"),
    SOCIAL_ANALYSIS_COMMENTS("social_comment_my_user_analysis"),
    SOCIAL_VIDEO_COMMENTS("social_comment_my_video_stream"),
    SOCIAL_POST_COMMENTS("social_comment_my_post"),
    SOCIAL_MESSAGE_REQUESTS("social_message_request"),
    SOCIAL_WINNING_FRIEND_TICKET("social_winning_friend_ticket");

    companion object
}
