/*
 * Serializable match statuses: prematch, live, postmatch and not live, plus unspecified; value
 * strings equal names.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class Status(val value: String) {
    STATUS_UNSPECIFIED("STATUS_UNSPECIFIED"),
    PREMATCH("PREMATCH"),
    LIVE("LIVE"),
    POSTMATCH("POSTMATCH"),
    NOT_LIVE("NOT_LIVE"),
    ;
}
