/*
 * Base for items a user can get notifications about; equality and hashing use only type and id, so
 * two items with the same pair are equal whatever their sportId or expiry.
 */
package com.norrivia.notifications.model

import org.joda.time.DateTime

open class NotificationItem(
    val type: NotificationItemType,
    val id: String,
    val sportId: Int,
    val expiryDateTime: DateTime
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is NotificationItem && id == other.id && type == other.type)
    }

    override fun hashCode(): Int {
        return 31 * type.hashCode() + id.hashCode()
    }

    companion object {
        const val MAX_EXPIRY_YEARS = 10
    }
}
