/*
 * Describes the session-start analytics event: nine required device and app strings, a nullable
 * build number, a required name and six nullable shared strings. SessionStartSerializer creates it
 * through the seen1 constructor, which throws when any of the seventeen elements was absent from
 * the decoded input.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class SessionStart(val appPlatform: String, val deviceManufacturer: String, val deviceModel: String, val deviceOsType: String, val deviceOsVersion: String, val deviceTimezone: String, val deviceLanguage: String, val deviceAdvertisingId: String, val appCountry: String, val appBuildNumber: String?, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : AnalyticsEvent() {
    // Used by the serializer; seen1 marks the decoded fields and all of them are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, appPlatform: String, deviceManufacturer: String, deviceModel: String, deviceOsType: String, deviceOsVersion: String, deviceTimezone: String, deviceLanguage: String, deviceAdvertisingId: String, appCountry: String, appBuildNumber: String?, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(appPlatform, deviceManufacturer, deviceModel, deviceOsType, deviceOsVersion, deviceTimezone, deviceLanguage, deviceAdvertisingId, appCountry, appBuildNumber, name, action, category, label, destinations, applicablePlatforms, owner) {
        // 131071 is 2^17 − 1, one bit for each of the seventeen elements. An element sent as null
        // still sets its bit, so only a missing element fails; for example, seen1 = 131070 means
        // index 0 never arrived.
        if (131071 != (seen1 and 131071)) {
            // Both the required mask and the descriptor are passed so that the exception can
            // report the elements whose bits are clear.
            throwMissingFieldException(seen1, 131071, SessionStartSerializer.descriptor)
        }
    }

    companion object
}
