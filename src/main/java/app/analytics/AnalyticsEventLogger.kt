/*
 * Sends one named event to the tracker held in the host's config. Any UTM parameters are first
 * copied into the event's bundle. DispatchRunnable runs this for kind 0.
 */
package app.analytics

import android.os.Bundle
import attribution.AnalyticsConfig
import app.tracking.AnalyticsHost

internal class AnalyticsEventLogger(
    val holder: AnalyticsHost,
    val eventName: String,
    val params: Bundle?
): () -> Unit {
    override fun invoke() {
        val trackers = holder.trackers as AnalyticsConfig
        val utmParams = trackers.utmParams
        // UTM parameters are merged into the event values.
        var finalParams = params
        if (utmParams != null) {
            if (finalParams == null) {
                finalParams = Bundle()
            }
            // UTM values overwrite keys of the same name. When params is non-null, the caller's
            // own bundle is changed in place, because it is not copied first.
            for ((key, value) in utmParams.toMap()) {
                finalParams.putString(key, value)
            }
        }
        try {
            val appsFlyer = trackers.appsFlyerLib.value
            // getString gives null for entries that are not strings, so those keys are sent with
            // null values. With no params and no UTM data, the whole map is null.
            val eventValues = finalParams?.let { bundle ->
                bundle.keySet()?.associateWith { bundle.getString(it) }
            }
            appsFlyer.logEvent(trackers.context, eventName, eventValues)
        } catch (e: Throwable) {
            System.err.println(null as String?)
        }
    }
}
