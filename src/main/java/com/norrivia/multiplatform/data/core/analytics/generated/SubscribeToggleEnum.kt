package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * SUBSCRIBE and UNSUBSCRIBE lack the toggle prefix, and their values omit it too.
 */
enum class SubscribeToggleEnum(val value: String) {
    SUBSCRIBE_TOGGLE_UNSPECIFIED("SUBSCRIBE_TOGGLE_UNSPECIFIED"),
    SUBSCRIBE("SUBSCRIBE"),
    UNSUBSCRIBE("UNSUBSCRIBE"),
    ;
}
