/*
 * Pairs a token string with its NotificationServicesType.
 */
package com.norrivia.notifications.model

data class NotificationTokenData(val tokenType: NotificationServicesType, val token: String)
