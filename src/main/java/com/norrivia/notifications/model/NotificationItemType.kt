/*
 * Kinds of notification item, each with a fixed prefix string.
 */
package com.norrivia.notifications.model

enum class NotificationItemType(val prefix: String) {
    MATCH("match"),
    TEAM("team"),
    SOCIAL_USER("social_user_subscribe")
}
