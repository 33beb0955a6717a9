/*
 * Serializable set of multimedia request locations; kotlinx.serialization encodes each constant by
 * its name, which here equals its value string.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class MultimediaRequestLocation(val value: String) {
    MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED("MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED"),
    SCOREBOARD("SCOREBOARD"),
    TICKET("TICKET"),
    EVENT_LIST("EVENT_LIST"),
    NAVIGATION("NAVIGATION"),
    ;
}
