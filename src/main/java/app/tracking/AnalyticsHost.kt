package app.tracking

import android.os.Bundle
import app.analytics.AnalyticsEventLogger
import app.analytics.PushConfig
import com.google.gson.Gson

/**
 * Holds Gson and the AppsFlyer sink ([trackers]); handleEvent sends a named event with its
 * parameters through AnalyticsEventLogger.
 */
open class AnalyticsHost(val gson: Gson, val trackers: PushConfig) {
    fun handleEvent(params: Bundle?, eventName: String) = AnalyticsEventLogger(this, eventName, params).invoke()
}
