/*
 * Robolectric tests of the push SDK's sessions, tag hits, attribution data, repeated redeems,
 * inbox failures and location prompt. One PushServerStandIn serves the whole class and is set up
 * before any test. Before each test the SDK's static singletons and EventBus registrations are
 * reset, Koin is restarted with `pushModule`, WorkManager is made available, and a first activity
 * is brought up. Results are read from the request bodies the server recorded. `waitFor` polls for
 * them while draining the main looper, so queued main-thread work can run between checks.
 */
package app.push

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import com.norrivia.luckydays.R
import ie.nordavex.extremepush.ui.LocationDialogActivity
import org.robolectric.shadows.ShadowAlertDialog
import android.app.Application
import android.os.Looper
import app.common.AppUtils
import app.inapp.WebViewHolder
import app.inbox.ConnectionManager
import app.inbox.InboxFetchTask
import app.log.EventBus
import app.utils.ActivityRegistry
import app.log.Subscribe
import ie.nordavex.extremepush.api.model.InboxMessage
import ie.nordavex.extremepush.api.model.events.WebViewRedeemEvent
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pushimpl.pushModule
import pushserver.PushServerStandIn

/** Sessions, redeem refusals and inbox failures, through the SDK as the app starts it (see PushTest). */
@RunWith(RobolectricTestRunner::class)
class InAppSessionTest {
    companion object {
        lateinit var server: PushServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            PushDevice.setUp()
            server = PushDevice.server
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var screen: org.robolectric.android.controller.ActivityController<Activity>

    @Before
    fun startSdk() {
        // Unregisters the previous test's handler and its in-app queue from the shared EventBus,
        // so posted events reach only this test's SDK.
        PushHandler.instance?.let { EventBus.getInstance().unregister(it); EventBus.getInstance().unregister(it.inAppQueue) }
        PushHandler.instance = null
        PushHandler.sessionForeground = false
        ConnectionManager.instance = null
        // a fresh process: no activities or listeners left from earlier tests
        ActivityRegistry.getInstance().run { startedActivities.clear(); createdActivities.clear(); callbacks.clear() }
        PushHandler.settings = PushSettings().apply { launcherActivityName = PushTest.LINK }
        PushHandler.ignoredActivities = arrayListOf("LocationDialogActivity")
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // Stops a container left running, because starting Koin again while one is active fails.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin { androidContext(app); modules(pushModule) }
        PushDevice.startWork(app)
        // `setup()` takes the activity through create, start and resume, so the app begins each
        // test in the foreground.
        screen = Robolectric.buildActivity(Activity::class.java).setup()
    }

    @After
    fun stopContainer() = stopKoin()

    /**
     * Polls up to 10 s; `check` throws IllegalStateException naming `what` on timeout, and each
     * round idles the main looper before sleeping 20 ms.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * `optString` gives an empty string when `event` is absent, so only explicit session_start
     * hits count.
     */
    private fun sessionStarts() = server.bodiesOf("/push/api/eventHit").count { JSONObject(it).optString("event") == "session_start" }

    @Test
    fun sessionStartHitIsSentOncePerSession() {
        // Stored through the encrypted helper, unlike the plain boolean flags set in other tests.
        AppUtils.putEncryptedBoolean(AppUtils.getPreferences(app), "SHARED_START_FOREGROUND_SESSION_ENABLED", true)
        // Stopping the only screen takes the app to the background; the two new screens bring it
        // back, which should count as one session.
        screen.pause().stop()
        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.buildActivity(Activity::class.java).setup()
        waitFor("session start") { sessionStarts() == 1 }
        // Flushes queued tasks, then waits 300 ms so a late duplicate would have arrived before
        // the count is checked again.
        ConnectionManager.getInstance().processPending()
        Thread.sleep(300)
        assertEquals(1, sessionStarts())
    }

    @Test
    fun movingToAnotherScreenStartsNoNewSession() {
        AppUtils.putEncryptedBoolean(AppUtils.getPreferences(app), "SHARED_START_FOREGROUND_SESSION_ENABLED", true)
        // A baseline, since the starting screen came up before the flag was set.
        val before = sessionStarts()
        // the next screen starts before the first one stops, so the app never leaves the foreground
        Robolectric.buildActivity(Activity::class.java).setup()
        screen.pause().stop()
        Robolectric.buildActivity(Activity::class.java).setup()
        ConnectionManager.getInstance().processPending()
        Thread.sleep(300)
        assertEquals(before, sessionStarts())
    }

    @Test
    fun tagsGoOutAsATagsHit() {
        // Tags are handed straight to the listener; the hit must carry them in the same order.
        ConnectionManager.getInstance().iidListener.onResult(listOf("vip", "football"))
        waitFor("tags hit") { server.bodiesOf("/push/api/tagsHit").isNotEmpty() }
        assertEquals("[\"vip\",\"football\"]", JSONObject(server.bodiesOf("/push/api/tagsHit").single()).getJSONArray("tags").toString())
    }

    @Test
    fun userAgentIsSavedButNoAdIdWithoutPlayServices() {
        // `commit()` writes synchronously, so the flag is in place before the screens move.
        AppUtils.getPreferences(app).edit().putBoolean("SHARED_ATTRIBUTIONS_ENABLED", true).commit()
        screen.pause().stop()
        Robolectric.buildActivity(Activity::class.java).setup()
        waitFor("user agent") { AppUtils.getString(app, "SHARED_USERAGENT", null) != null }
        // The user agent is saved, but no ad id is stored in this environment.
        assertNull(AppUtils.getString(app, "SHARED_ADID", null))
    }

    @Test
    fun aRepeatedRedeemRunsTheFailureScript() {
        // Paused and resumed so this activity is the one the in-app message shows over.
        Robolectric.buildActivity(Activity::class.java).setup().pause().resume()
        PushDevice.deliver(app, mapOf("message" to """{"id":"3001","inapp":"https://example.org/offer"}"""))
        waitFor("in-app shown") { WebViewHolder.webView != null }
        EventBus.getInstance().post(WebViewRedeemEvent("3001"))
        waitFor("redeemed") { shadowOf(WebViewHolder.webView).lastLoadedUrl == "javascript:InAppMessage.redeemSuccess();" }
        // A second redeem of the same id must run the failure script with 409 instead of success.
        EventBus.getInstance().post(WebViewRedeemEvent("3001"))
        waitFor("refused") { shadowOf(WebViewHolder.webView).lastLoadedUrl == "javascript:InAppMessage.redeemFailure(409);" }
    }

    @Test
    fun unreachableServerKeepsTheStoredInbox() {
        AppUtils.saveInbox(app, "stored")
        // Port 1 on localhost is expected to refuse the connection, so the inbox fetch fails.
        AppUtils.putEncryptedString(AppUtils.getPreferences(app), "server_url", "http://localhost:1")
        val replies = java.util.concurrent.LinkedBlockingQueue<InboxMessage>()
        val listener = object { @Subscribe fun on(m: InboxMessage) { replies.add(m) } }
        EventBus.getInstance().register(listener)
        ConnectionManager.getInstance().apply { taskQueue.offer(InboxFetchTask(screen.get())); processPending() }
        // Waits up to 10 s for the InboxMessage event; `poll` returns null on timeout, and
        // `reply!!` then throws.
        val reply = replies.poll(10, java.util.concurrent.TimeUnit.SECONDS)
        EventBus.getInstance().unregister(listener)
        // The failed fetch posts a message with no inbox, and the stored inbox stays as it was.
        assertNull(reply!!.mInbox)
        assertEquals("stored", AppUtils.getString(app, "SHARED_INBOX", null))
    }

    @Test
    fun locationPromptOpensOnlyWhenBothProvidersAreOff() {
        // The permission and both preference flags are in place, so the prompt depends only on
        // which location providers are on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppUtils.getPreferences(app).edit().putBoolean("geo_enabled", true).putBoolean("prompt_turn_location", true).commit()
        val providers = shadowOf(app.getSystemService(LocationManager::class.java))
        providers.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        providers.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val activity = screen.get()
        // With GPS still on, creating the handler must start no activity.
        PushHandler(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        providers.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        PushHandler(activity)
        val prompt = shadowOf(activity).nextStartedActivity
        assertEquals(LocationDialogActivity::class.java.name, prompt.component!!.className)
        // Building the started dialog activity shows the alert whose message is the app's location
        // prompt string.
        Robolectric.buildActivity(LocationDialogActivity::class.java, prompt).setup()
        assertEquals(app.getString(R.string.push_location_prompt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
