package app.analytics

import android.content.Intent
import attribution.AnalyticsConfig
import tracking.Tracker

/**
 * Screen visits go to the clickstream; a launch without a usable link is reported to AppsFlyer.
 */
class AnalyticsTracker(
    private val eventLogger: EventLogger,
    private val analyticsConfig: AnalyticsConfig,
) : Tracker {
    fun trackScreenVisit(screenName: String) = eventLogger.trackScreen(screenName)

    override fun logDownloadOpenFailEvent(intent: Intent) =
        analyticsConfig.logEvent("download_open_fail", intent.extras)
}
