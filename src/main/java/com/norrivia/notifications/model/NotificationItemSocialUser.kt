/*
 * A social-user item keyed by user id, with sportId -1 and expiry ten years after the moment it is
 * built.
 */
package com.norrivia.notifications.model

import org.joda.time.DateTime

class NotificationItemSocialUser(
    val userId: String = ""
) : NotificationItem(
    type = NotificationItemType.SOCIAL_USER,
    id = userId,
    sportId = -1,
    expiryDateTime = DateTime().plusYears(NotificationItem.MAX_EXPIRY_YEARS)
)
