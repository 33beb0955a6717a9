/*
 * logEvent turns a payload into an encoded row and inserts it off the caller's thread. trackScreen
 * goes through logEvent and then remembers the screen, which later events report as their last
 * visit.
 */
package app.analytics

import android.content.Context
import com.norrivia.analytics.analyticssdk.dao.AnalyticsSdkDatabase
import com.norrivia.analytics.model.AnalyticsBaseEvent
import com.norrivia.analytics.model.AppPlatform
import com.norrivia.analytics.model.SessionSessionScreenVisit
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.squareup.wire.Message
import eventdao.AnalyticsSdkEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.util.UUID

/**
 * Clickstream logger: wraps each payload in an AnalyticsBaseEvent and queues it in the local
 * store, only while the user allows usage statistics. Writes run in order on [background].
 */
class EventLogger(
    private val context: Context,
    private val preferences: AnalyticsPreferenceManager,
    private val database: AnalyticsSdkDatabase,
    val background: Scheduler = Schedulers.single(),
) {
    /**
     * Holds every pending insert; disposing it drops writes that have not run yet.
     */
    val disposables = CompositeDisposable()
    /**
     * Set once per instance, so all events from one logger share a session.
     */
    private val sessionId = UUID.randomUUID().toString()
    private var lastScreen: String? = null

    fun logEvent(payload: Message<*, *>) {
        // Null counts as not allowed, so nothing is logged until the preference is explicitly
        // true.
        if (preferences.isUsageStatisticsEnabled() != true) return
        // first throws NoSuchElementException when no key's adapter type matches the payload
        // class, so every payload type needs a registered key.
        @Suppress("UNCHECKED_CAST")
        val key = AnalyticsBaseEvent.ANALYTICS_EVENT_KEYS.first { it.adapter.type == payload::class }
            as AnalyticsBaseEvent.AnalyticsEvent<Any>
        val event = AnalyticsBaseEvent(
            id = UUID.randomUUID().toString(),
            analyticsEvent = key.create(payload),
            eventType = key.declaredName,
            sessionId = sessionId,
            timestamp = Instant.now(),
            gdprAccepted = true,
            appPlatform = AppPlatform.ANDROID,
            appBundleId = context.packageName,
            lastRecordedScreenVisit = lastScreen,
        )
        val row = AnalyticsSdkEvent(eventType = event.eventType, payload = event.encode())
        Completable.fromAction { database.analyticsSdkEventDao().insert(row) }
            .subscribeOn(background)
            .subscribe({}, { it.printStackTrace() }, disposables)
    }

    fun trackScreen(screenName: String) {
        // This is logged before lastScreen changes, so the visit carries the previous screen:
        // visiting A then B records B with last visit A.
        logEvent(SessionSessionScreenVisit(screenName))
        lastScreen = screenName
    }
}
