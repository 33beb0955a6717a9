/*
 * Serializable client platforms, each constant carrying a value string equal to its own name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class Platform(val value: String) {
    UNSPECIFIED("UNSPECIFIED"),
    IOS("IOS"),
    ANDROID("ANDROID"),
    WEB_MOBILE("WEB_MOBILE"),
    WEB_DESKTOP("WEB_DESKTOP"),
    ;
}
