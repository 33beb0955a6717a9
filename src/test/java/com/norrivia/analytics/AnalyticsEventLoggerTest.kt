/*
 * Checks that AnalyticsConfig.logEvent turns a Bundle into the map it hands to the AppsFlyer SDK
 * and adds the saved UTM values to that map. RecordingAppsFlyer is a Robolectric shadow that
 * replaces the SDK's logEvent and appends each call to a shared list. The test clears that list,
 * saves UTM values through the repository, logs two events and then compares the whole list.
 */
package com.norrivia.analytics

import android.content.Context
import android.os.Bundle
import attribution.AnalyticsConfig
import com.google.gson.Gson
import com.norrivia.core.link.UtmParams
import com.norrivia.link.utm.UtmParamsRepository
import com.norrivia.link.utm.UtmPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Records what reaches the AppsFlyer SDK's logEvent instead of sending it. */
@Implements(className = "com.appsflyer.internal.AFb1vSDK")
class RecordingAppsFlyer {
    @Implementation
    fun logEvent(context: Context, name: String, values: Map<String, Any?>?) {
        // Records the name and the map as received, so the assertion sees exactly what the SDK
        // would have been given.
        logged += name to values
    }

    companion object {
        /**
         * This list lives in the companion object, so it outlives each test run; each test must
         * clear it before logging.
         */
        val logged = mutableListOf<Pair<String, Map<String, Any?>?>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAppsFlyer::class], instrumentedPackages = ["com.appsflyer"])
class AnalyticsEventLoggerTest {
    @Test
    fun utmParamsAreMergedIntoTheAppsFlyerEvent() {
        // Clears calls left by earlier runs, because the assertion compares the full list.
        RecordingAppsFlyer.logged.clear()
        val context = RuntimeEnvironment.getApplication()
        val utm = UtmParamsRepository(UtmPreferencesManager(context, Gson()))
        val config = AnalyticsConfig(context, utm)
        // Only the first two fields are set; the test expects them as utm_campaign and utm_source.
        utm.saveUtmParams(UtmParams("spring", "mail", null, null, null))

        // This bundle carries its own utm_source "web", which competes with the saved value.
        config.logEvent("deposit", Bundle().apply { putString("amount", "10"); putString("utm_source", "web") })
        // A null bundle must still produce a map, holding only the UTM keys.
        config.logEvent("open", null)

        // The saved source "mail" replaces the bundle's "web". utm_medium appears as an empty
        // string although no medium was saved, and the two later null fields add no keys.
        assertEquals(
            listOf(
                "deposit" to mapOf("amount" to "10", "utm_campaign" to "spring", "utm_source" to "mail", "utm_medium" to ""),
                "open" to mapOf("utm_campaign" to "spring", "utm_source" to "mail", "utm_medium" to ""),
            ),
            RecordingAppsFlyer.logged,
        )
    }
}
