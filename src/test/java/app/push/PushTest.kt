/*
 * End-to-end Robolectric tests of the push SDK as the app starts it. They cover FCM data messages
 * becoming notifications (plain, with odd fields, malformed, or rsa+aes encrypted) and taps and
 * action buttons routed through OnclickPushActivity. They also check token registration, the inbox
 * fetch, screen and badge, in-app messages with redeem, and image downloads. Each test resets the
 * SDK statics, restarts Koin, ensures WorkManager and brings up `screen`, then drives the SDK and
 * reads what the PushServerStandIn recorded. `waitFor` drains the main looper while waiting,
 * because much of the SDK's work is queued there.
 */
package app.push

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import app.common.AppUtils
import app.inbox.ConnectionManager
import com.google.firebase.messaging.FirebaseMessaging
import com.norrivia.vendor.notifications.FirebasePushService
import ie.nordavex.extremepush.ui.OnclickPushActivity
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import org.json.JSONArray
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ie.nordavex.extremepush.util.TokenWorkManager
import org.json.JSONObject
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import android.webkit.WebView
import app.inapp.WebViewHolder
import app.inbox.InboxFetchTask
import app.log.EventBus
import app.log.ImageDownloadTask
import android.graphics.BitmapFactory
import ie.nordavex.extremepush.api.model.events.WebViewRedeemEvent
import ie.nordavex.extremepush.ui.InboxActivity
import java.lang.ref.WeakReference
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        /**
         * The launcher activity name given to the SDK; tests match started intents by this class
         * name only, and InAppSessionTest reuses it.
         */
        const val LINK = "com.norrivia.activity.link.LinkHandlingActivity"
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

    /** Starts the SDK as LuckyDaysApplication does, then an activity comes up. */
    @Before
    fun startSdk() {
        PushHandler.instance?.let { EventBus.getInstance().unregister(it); EventBus.getInstance().unregister(it.inAppQueue) }
        PushHandler.instance = null
        PushHandler.sessionForeground = false
        ConnectionManager.instance = null
        PushHandler.settings = PushSettings().apply { launcherActivityName = LINK }
        PushHandler.ignoredActivities = arrayListOf("LocationDialogActivity")
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin { androidContext(app); modules(pushModule) }
        PushDevice.startWork(app)
        // `screen` is `lateinit`, so assigning it here before its declaration further down is
        // fine.
        screen = Robolectric.buildActivity(Activity::class.java).setup()
    }

    private lateinit var screen: org.robolectric.android.controller.ActivityController<Activity>

    @After
    fun stopContainer() = stopKoin()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * `extra` is pasted just before the closing brace and must start with a comma, e.g.
     * `","sound":"chime"` gives `...}],"sound":"chime"}`.
     */
    private fun messageJson(id: String, extra: String = "") =
        """{"id":"$id","title":"Big match","text":"Kick-off at 8","url":"https://example.org/m","actions":[{"id":"a1","title":"Bet now"}]$extra}"""

    private fun deliver(data: Map<String, String>) = PushDevice.deliver(app, data)

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Keeps only the actionHit bodies whose `id` equals the message id.
     */
    private fun actionHits(id: String) = server.bodiesOf("/push/api/actionHit").filter { JSONObject(it).optString("id") == id }

    @Test
    fun messageBecomesNotification() {
        deliver(mapOf("message" to messageJson("1001")))
        val notification = posted().single()
        assertEquals("Big match", notification.extras.getString("android.title"))
        assertEquals("Kick-off at 8", notification.extras.getCharSequence("android.text").toString())
        assertEquals("Bet now", notification.actions.single().title)
        // A message naming no channel lands on the SDK's default channel.
        assertEquals("xp_default_channel", notification.channelId)
    }

    @Test
    fun unparsablePriorityAndSoundWithoutExtensionStillPost() {
        // Priority "high" cannot be read as a number, yet the notification posts, and a sound name
        // without an extension resolves to a raw resource URI.
        deliver(mapOf("message" to messageJson("1002", ""","sound":"chime","data":{"priority":"high"}""")))
        assertTrue(posted().single().sound.toString().endsWith("/raw/chime"))
    }

    @Test
    fun badJsonPostsNothing() {
        deliver(mapOf("message" to "{not json"))
        assertTrue(posted().isEmpty())
    }

    @Test
    fun encryptedMessageDecrypts() {
        // The private key is stored Base64 in its encoded form under the preference the SDK reads
        // when encrypted messages are enabled.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        AppUtils.getPreferences(app).edit()
            .putBoolean("SHARED_ENCRYPTED_MESSAGES_ENABLED", true)
            .putString("SHARED_PUSH_PRIVATE", Base64.encodeToString(pair.private.encoded, Base64.DEFAULT)).apply()
        val aes = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, pair.public) }
        val aesCipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, aes) }
        val secret = JSONObject().put("message", messageJson("1002")).toString()
        // The AES key is Base64-encoded, then RSA-encrypted and Base64-encoded again; the inner
        // payload `{"message": ...}` is AES-encrypted and Base64-encoded.
        val encryption = JSONObject().put("type", "rsa+aes")
            .put("aes", Base64.encodeToString(rsa.doFinal(Base64.encodeToString(aes.encoded, Base64.NO_WRAP).toByteArray()), Base64.NO_WRAP))
            .put("data", Base64.encodeToString(aesCipher.doFinal(secret.toByteArray()), Base64.NO_WRAP))
        // The clear message holds only an id, so the title can only come from the decrypted
        // payload.
        deliver(mapOf("message" to """{"id":"1002"}""", "encryption" to encryption.toString()))
        assertEquals("Big match", posted().single().extras.getString("android.title"))
    }

    /** With the app in the background, a push is posted and its notification tapped. */
    private fun tap(messageJson: String): Intent {
        // Stops the screen first so the tap arrives while the app is in the background.
        screen.pause().stop()
        PushDevice.tap(deliver(mapOf("message" to messageJson))!!)
        Robolectric.buildActivity(OnclickPushActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Drains started intents until one targets LINK; the sequence ends at null, and `first`
        // then throws NoSuchElementException.
        return generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == LINK }
    }

    @Test
    fun tapOpensLinkHandlingActivityAndReportsOpenOnce() {
        val opened = tap(messageJson("1003"))
        assertEquals(LINK, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("intent_field_is_from_push", false))
        assertEquals("1003", opened.getStringExtra("intent_field_push_id"))
        // the opened screen processes the push: the open is reported, and a second time not again
        repeat(2) { Robolectric.buildActivity(Activity::class.java, Intent(opened).setComponent(null)).setup() }
        waitFor("open hit") { actionHits("1003").isNotEmpty() }
        // A 300 ms grace period lets a duplicate open hit arrive before exactly one is required.
        Thread.sleep(300)
        assertEquals(1, actionHits("1003").size)
        assertEquals(1, JSONObject(actionHits("1003").single()).getInt("open"))
    }

    @Test
    fun unknownNotifyIntentOpensMainActivity() {
        // A notify intent naming a class that does not exist still opens the launcher activity.
        assertEquals(LINK, tap(messageJson("1004", ""","data":{"notifyintent":"com.example.Missing"}""")).component!!.className)
    }

    @Test
    fun tokenIsRegistered() {
        waitFor("registration") { server.bodiesOf("/push/api/deviceCreate").isNotEmpty() }
        // the messaging service takes the current token as a new one: saved, then sent
        Robolectric.setupService(FirebasePushService::class.java)
        val token = FirebaseMessaging.getInstance().token.result
        waitFor("token sent") { server.bodiesOf("/push/api/deviceUpdate").any { JSONObject(it).getString("token") == token } }
        assertEquals(token, AppUtils.getPushToken(app))
        assertEquals("all", AppUtils.getSubscriptions(app).single())
        // and the token is refreshed by daily work
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(TokenWorkManager::class.java.name).get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun inboxIsFetchedAndShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().pause().resume().get()
        // Queues the fetch and runs the pending tasks; storage under SHARED_INBOX marks
        // completion.
        ConnectionManager.getInstance().apply { taskQueue.offer(InboxFetchTask(activity)); processPending() }
        waitFor("inbox stored") { AppUtils.getString(app, "SHARED_INBOX", null) != null }
        // A null view is enough for the click listener to start InboxActivity from the given
        // activity.
        InboxClickListener(PushHandler.instance, WeakReference(activity)).onClick(null)
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The inbox screen's first content child is the WebView, whose loaded HTML and base URL,
        // the server URL plus "/", are checked.
        val shown = shadowOf(inbox.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView)
        assertTrue(shown.lastLoadDataWithBaseURL.data.contains("Welcome bonus"))
        assertEquals(server.url() + "/", shown.lastLoadDataWithBaseURL.baseUrl)
    }

    @Test
    fun inboxMessageTapIsReportedAsInboxAction() {
        val activity = screen.pause().resume().get()
        InboxClickListener(PushHandler.instance, WeakReference(activity)).onClick(null)
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // Pausing `screen` while the inbox is up, then clearing the holder and resuming, lets the
        // in-app page show over a freshly resumed screen.
        screen.pause()
        inbox.get().click("""{"id":"m1","open":1,"inapp":"https://example.org/offer?x=1"}""")
        assertTrue(inbox.get().isFinishing)
        WebViewHolder.clear()
        screen.resume()
        waitFor("inbox action hit") { server.bodiesOf("/push/api/inboxMessageActionsHit").isNotEmpty() }
        assertEquals("m1", JSONObject(server.bodiesOf("/push/api/inboxMessageActionsHit").single()).getString("id"))
        // An inbox click is reported only as an inbox action, never as a push action hit.
        assertTrue(actionHits("m1").isEmpty())
        // its in-app page opens as given: only a url after "&url=" is re-encoded
        waitFor("in-app shown") { WebViewHolder.webView != null }
        // The query string stays as given, without re-encoding.
        assertEquals("https://example.org/offer?x=1", shadowOf(WebViewHolder.webView).lastLoadedUrl)
    }

    @Test
    fun inAppMessageShowsOverTheAppAndRedeemRunsItsScript() {
        Robolectric.buildActivity(Activity::class.java).setup().pause().resume()
        deliver(mapOf("message" to """{"id":"2001","inapp":"https://example.org/offer"}"""))
        waitFor("in-app shown") { WebViewHolder.webView != null }
        assertEquals("https://example.org/offer", shadowOf(WebViewHolder.webView).lastLoadedUrl)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // An in-app message shows in a dialog instead of posting a notification.
        assertTrue(posted().isEmpty())
        EventBus.getInstance().post(WebViewRedeemEvent("2001"))
        waitFor("redeem result") { shadowOf(WebViewHolder.webView).lastLoadedUrl.startsWith("javascript:") }
        assertEquals("javascript:InAppMessage.redeemSuccess();", shadowOf(WebViewHolder.webView).lastLoadedUrl)
        // Exactly one redeem request reaches the server.
        assertEquals(1, server.bodiesOf("/push/api/inappRedeem").size)
    }

    @Test
    fun buttonTapOpensItsUrlAndReportsTheAction() {
        screen.pause().stop()
        // The button URL is percent-encoded in the message and must arrive decoded in the VIEW
        // intent.
        val message = """{"id":"1005","title":"Big match","text":"Kick-off at 8","actions":[{"id":"a1","title":"Odds","url":"https%3A%2F%2Fexample.org%2Fodds"}]}"""
        // Sends the button's own PendingIntent rather than the notification's content intent.
        deliver(mapOf("message" to message))!!.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(OnclickPushActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val view = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://example.org/odds", view.dataString)
        waitFor("action hit") { actionHits("1005").isNotEmpty() }
        // The action hit names the tapped button's id.
        assertEquals("a1", JSONObject(actionHits("1005").single()).getString("action"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imagesDownloadAsBase64AndOtherRepliesGiveNone() {
        // An anonymous subclass lets the test call `doInBackground` directly on the test thread;
        // it returns the image as Base64.
        val png = Base64.decode(object : ImageDownloadTask(server.url() + "/images/banner.png") {}.doInBackground(), Base64.NO_WRAP)
        // decoded at an eighth of its size (inSampleSize 8): 64 px wide becomes 8
        assertEquals(8, BitmapFactory.decodeByteArray(png, 0, png.size).width)
        // A reply that is not an image yields null.
        assertNull(object : ImageDownloadTask(server.url() + "/push/api/anything") {}.doInBackground())
    }

    @Test
    fun inboxBadgeShowsTheServerCount() {
        val activity = screen.pause().resume().get()
        // The badge is found by its resource id, and a GradientDrawable background is attached to
        // the TextView before the SDK updates it.
        val badge = TextView(activity).apply { id = com.norrivia.luckydays.R.id.inbox_badge_ie; background = GradientDrawable() }
        activity.setContentView(badge)
        // `refreshOnResume` set to true, followed by `showInbox`, makes the SDK ask the server for
        // the unread count, which sets the badge to "2" and shows it.
        PushHandler.instance.refreshOnResume = true
        PushHandler.instance.showInbox(activity)
        waitFor("badge") { badge.text == "2" }
        assertEquals(View.VISIBLE, badge.visibility)
    }

    @Test
    fun carouselImagesAreFetchedIntoTheExpandedView() {
        val image = server.url() + "/images/banner.png"
        val carousel = JSONArray().put(JSONObject().put("image", image).put("deeplink", "app://one"))
            .put(JSONObject().put("image", image).put("deeplink", "app://two"))
        // `JSONObject.quote` makes carouselImages a JSON string that itself holds the array.
        deliver(mapOf("message" to messageJson("1006", ""","data":{"carouselImages":${JSONObject.quote(carousel.toString())}}""")))
        waitFor("carousel posted") { posted().isNotEmpty() }
        assertTrue(posted().single().bigContentView != null)
        // Both items use the same image, and the server still records two requests, one per item.
        assertEquals(2, server.bodiesOf("/images/banner.png").size)
    }
}
