/*
 * A match item keyed by its platform id, expiring two days after match start.
 */
package com.norrivia.notifications.model

import org.joda.time.DateTime

class NotificationItemMatch(
    val matchPlatformId: String,
    betRadarSportId: Int,
    matchStartTime: DateTime
) : NotificationItem(
    type = NotificationItemType.MATCH,
    id = matchPlatformId,
    sportId = betRadarSportId,
    expiryDateTime = matchStartTime.plusDays(2)
)
