/*
 * Two toggle values, SUBSCRIBE and UNSUBSCRIBE, with no analytics names attached.
 */
package com.norrivia.core.analytics.model.socialclick

enum class UserSubscribeToggle {
    SUBSCRIBE,
    UNSUBSCRIBE
}
