/*
 * Serializable subscribe and unsubscribe toggle choices, plus unspecified, each with a value
 * string equal to its name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class SubscribeToggleEnum(val value: String) {
    SUBSCRIBE_TOGGLE_UNSPECIFIED("SUBSCRIBE_TOGGLE_UNSPECIFIED"),
    SUBSCRIBE("SUBSCRIBE"),
    UNSUBSCRIBE("UNSUBSCRIBE"),
    ;
}
