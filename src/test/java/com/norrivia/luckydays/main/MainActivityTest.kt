/*
 * Robolectric tests of the main screen's WebView, each run against a local HTTP server through a
 * Koin container built for that test. Setup builds the API client on the server's address, then
 * remote config and analytics on top of it, and registers them with the feature and home modules.
 * Each test launches MainActivity and follows one path: the page URL from config, bridge events
 * reaching AppsFlyer, the file chooser, mailto links and the back button. Teardown stops Koin and
 * the server, so the next test starts with fresh ones.
 */
package com.norrivia.luckydays.main

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import api.ApiService
import app.config.ConfigProvider
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
import app.remote.RemoteConfigProvider
import attribution.AnalyticsConfig
import features.featuresModule
import com.norrivia.analytics.RecordingAppsFlyer
import com.norrivia.link.utm.UtmParamsRepository
import com.norrivia.link.utm.UtmPreferencesManager
import mainscreen.AndroidBridge
import backend.BackendStandIn
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import app.home.homeServices
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server on a free port.
     */
    private val backend = BackendStandIn.start()

    @Before
    fun startContainer() {
        // Config and home services share this client, so every request they make goes to the local
        // server.
        val api = ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url()))
        val config = RemoteConfigProvider(api)
        val analytics = RuntimeEnvironment.getApplication().let { AnalyticsConfig(it, UtmParamsRepository(UtmPreferencesManager(it, Gson()))) }
        // The inline module binds ConfigProvider and AnalyticsConfig to the objects built above,
        // so the screen reads config from the local server.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(featuresModule, module { single<ConfigProvider> { config }; single { analytics } }, homeServices(api)) }
    }

    @After
    fun stop() {
        // Koin refuses a second start while one is running, so stopping it here lets the next
        // test's startKoin succeed.
        stopKoin()
        backend.stop()
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun loadsTheMainScreenUrlThatTheConfigGives() {
        val page = launch().binding.webView
        val webView = shadowOf(page)
        // The URL arrives only after an HTTP round trip, so the loop keeps running main-looper
        // tasks for up to 20 seconds until the WebView has loaded something.
        val deadline = System.currentTimeMillis() + 20000
        while (webView.lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(backend.url() + "web/index.html", webView.lastLoadedUrl)
        // the page and any outside page it links to run script, so they get no file access
        assertFalse(page.settings.allowFileAccess)
    }

    /**
     * RecordingAppsFlyer is installed as a shadow, and the com.appsflyer package is instrumented
     * so the shadow can replace the SDK's calls and record each logged event.
     */
    @Test
    @Config(shadows = [RecordingAppsFlyer::class], instrumentedPackages = ["com.appsflyer"])
    fun pageEventOnTheBridgeReachesTheAnalyticsLogger() {
        // The log lives on the class, not on this test, so it is cleared first and holds only this
        // test's events.
        RecordingAppsFlyer.logged.clear()
        val bridge = shadowOf(launch().binding.webView).getJavascriptInterface("Android") as AndroidBridge
        bridge.postMessage("""{"event_message": "deposit", "event_params": {"amount": "10"}}""")
        // A message without event_message is expected to log nothing, so only the deposit event
        // appears below.
        bridge.postMessage("""{"event_params": {"amount": "5"}}""")
        assertEquals(listOf("deposit" to mapOf("amount" to "10")), RecordingAppsFlyer.logged)
    }

    @Test
    fun fileChooserGetsThePickedUris() {
        val activity = launch()
        var picked: List<Uri>? = null
        // The callback records the URIs handed back to the page; the chooser params are null
        // because the test needs no filters.
        shadowOf(activity.binding.webView).webChromeClient!!.onShowFileChooser(activity.binding.webView, { picked = it?.toList() }, null)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val result = Intent().apply {
            // A result with two URIs in its clip data, as a multi-file pick returns; both are
            // expected back in the same order.
            clipData = ClipData.newRawUri("", Uri.parse("content://files/a")).apply { addItem(ClipData.Item(Uri.parse("content://files/b"))) }
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals(listOf(Uri.parse("content://files/a"), Uri.parse("content://files/b")), picked)
    }

    @Test
    fun mailtoLinkOpensOutsideThePage() {
        val activity = launch()
        val client = shadowOf(activity.binding.webView).webViewClient
        // A main-frame GET with a user gesture, enough to drive shouldOverrideUrlLoading.
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // An https link stays in the WebView (false), while a mailto link is taken out (true) and
        // sent to the system as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(activity.binding.webView, request("https://example.org/")))
        assertTrue(client.shouldOverrideUrlLoading(activity.binding.webView, request("mailto:help@example.org")))
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("mailto:help@example.org"), sent.action to sent.data)
    }

    @Test
    fun backGoesBackInPageHistoryThenCloses() {
        val activity = launch()
        val webView = shadowOf(activity.binding.webView)
        // With page history the back press goes back one page and keeps the screen; once there is
        // no history the next press finishes the activity.
        webView.setCanGoBack(true)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(1, webView.goBackInvocations)
        webView.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
