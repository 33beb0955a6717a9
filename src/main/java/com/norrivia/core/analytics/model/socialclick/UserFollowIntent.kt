/*
 * Follow intents FOLLOW and UNFOLLOW, plus a third value named UNRECOGNIZED.
 */
package com.norrivia.core.analytics.model.socialclick

enum class UserFollowIntent {
    FOLLOW,
    UNFOLLOW,
    UNRECOGNIZED
}
