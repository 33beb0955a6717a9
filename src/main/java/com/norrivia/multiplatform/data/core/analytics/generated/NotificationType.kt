/*
 * Serializable notification types; each value string matches its constant name, so the serialized
 * form and value agree.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class NotificationType(val value: String) {
    NOTIFICATION_TYPE_UNSPECIFIED("NOTIFICATION_TYPE_UNSPECIFIED"),
    NOTIFICATION_TYPE_RECEIVE("NOTIFICATION_TYPE_RECEIVE"),
    NOTIFICATION_TYPE_OPEN("NOTIFICATION_TYPE_OPEN"),
    ;
}
