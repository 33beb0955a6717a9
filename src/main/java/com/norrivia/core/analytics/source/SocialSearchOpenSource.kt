/*
 * A single constant, FEED_QUICKLINK, tagged with the analytics name feed_quicklink.
 */
package com.norrivia.core.analytics.source

import annotations.AnalyticsName

enum class SocialSearchOpenSource {
    @AnalyticsName(value = "feed_quicklink")
    FEED_QUICKLINK
}
