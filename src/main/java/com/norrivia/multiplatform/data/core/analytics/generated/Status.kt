package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Values copy names exactly; reordering entries changes ordinals but never the strings.
 */
enum class Status(val value: String) {
    STATUS_UNSPECIFIED("STATUS_UNSPECIFIED"),
    PREMATCH("PREMATCH"),
    LIVE("LIVE"),
    POSTMATCH("POSTMATCH"),
    NOT_LIVE("NOT_LIVE"),
    ;
}
