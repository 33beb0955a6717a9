/*
 * Checks that EventLogger writes events into the local AnalyticsSdkDatabase only while consent is
 * on, and that stored rows decode back into envelopes. The database comes from Koin's
 * analyticsModule, which is started when the test instance is built. Teardown closes the database
 * and stops Koin, so the next instance can start Koin again. Reads run on logger.background and
 * block until the rows are returned.
 */
package com.norrivia.analytics

import app.analytics.EventLogger
import app.analytics.analyticsModule
import com.google.gson.Gson
import com.norrivia.analytics.analyticssdk.dao.AnalyticsSdkDatabase
import com.norrivia.analytics.model.AnalyticsBaseEvent
import com.norrivia.analytics.model.OnboardingApproval
import com.norrivia.analytics.model.SessionSessionScreenVisit
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Koin is started in the field initializer, so each test gets its own container and must stop
     * it in tearDown.
     */
    private val database = startKoin { androidContext(context); modules(analyticsModule) }.koin.get<AnalyticsSdkDatabase>()
    private val preferences = AnalyticsPreferenceManager(context, Gson())
    private val logger = EventLogger(context, preferences, database)

    @After
    fun tearDown() {
        database.close()
        stopKoin()
    }

    /**
     * Runs the DAO query on logger.background and waits for its result.
     */
    private fun stored() = Single.fromCallable { database.analyticsSdkEventDao().getAll() }
        .subscribeOn(logger.background).blockingGet()

    @Test
    fun eventsAreStoredOnlyAfterConsentIsGiven() {
        // Consent is not answered yet here, so this event must be dropped.
        logger.logEvent(OnboardingApproval(true))
        // An explicit false must also drop events; the count below covers both calls.
        preferences.updateStatisticsEnabled(false)
        logger.logEvent(OnboardingApproval(true))
        assertEquals(0, stored().size)

        preferences.updateStatisticsEnabled(true)
        logger.logEvent(OnboardingApproval(true))
        // Only the event logged after consent turned true is stored.
        assertEquals(listOf("onboarding_approval"), stored().map { it.eventType })
    }

    @Test
    fun screenVisitIsReadBackFromTheLocalStore() {
        preferences.updateStatisticsEnabled(true)
        logger.trackScreen("onboarding")
        logger.trackScreen("home")

        // Each stored row keeps the encoded envelope in payload, which ADAPTER turns back into an
        // AnalyticsBaseEvent.
        val events = stored().map { AnalyticsBaseEvent.ADAPTER.decode(it.payload) }
        assertEquals(listOf(SessionSessionScreenVisit("onboarding"), SessionSessionScreenVisit("home")),
            events.map { it.analyticsEvent!!.value })
        // The second envelope records the screen visited before it, onboarding.
        assertEquals("onboarding", events[1].lastRecordedScreenVisit)
        // The envelope is filled with the app's package name as its bundle id.
        assertEquals(context.packageName, events[0].appBundleId)
        // gdprAccepted must follow the consent set to true at the start of this test.
        assertEquals(true, events[0].gdprAccepted)
    }
}
