/*
 * Serializable session attribution types that tell push notification, AF link and deep link
 * attribution apart from unspecified; each value string matches its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class SessionAttributionType(val value: String) {
    SESSION_ATTRIBUTION_TYPE_UNSPECIFIED("SESSION_ATTRIBUTION_TYPE_UNSPECIFIED"),
    SESSION_ATTRIBUTION_TYPE_PUSH_NOTIFICATION("SESSION_ATTRIBUTION_TYPE_PUSH_NOTIFICATION"),
    SESSION_ATTRIBUTION_TYPE_AF_LINK("SESSION_ATTRIBUTION_TYPE_AF_LINK"),
    SESSION_ATTRIBUTION_TYPE_DEEP_LINK("SESSION_ATTRIBUTION_TYPE_DEEP_LINK"),
    ;
}
