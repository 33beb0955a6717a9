/*
 * Three profile edit input kinds, declared as username, tag and description.
 */
package com.norrivia.core.analytics.model.socialclick

enum class SocialProfileEditInputType {
    USERNAME,
    TAG,
    DESCRIPTION
}
