/*
 * Tests the browser screen twice: once shown directly inside the main screen, checking the URL,
 * user agent and download hand-off, and once reached through the BROWSER route, which opens
 * SingleFragmentActivity hosting the fragment. Each test starts its own Koin container, which
 * stop() closes together with the backend.
 */
package app.browser

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import api.ApiService
import app.config.ConfigProvider
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
import app.remote.RemoteConfigProvider
import backend.BackendStandIn
import com.google.gson.Gson
import okhttp3.OkHttpClient
import androidx.core.os.bundleOf
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.model.Modality
import features.featuresModule
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import app.home.homeServices
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBrowserFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun browserLoadsItsUrlWithTheUserAgentAndHandsDownloadsOut() {
        val config = RemoteConfigProvider(ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url())))
        // This test registers only the config provider, built on the API client aimed at the
        // backend's URL.
        startKoin { modules(module { single<ConfigProvider> { config } }) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = WebBrowserFragment().apply {
            // The args go under the key args_data; the third value is the user agent the WebView
            // is expected to report.
            arguments = bundleOf("args_data" to BrowserFragmentArgsData("https://example.org/help", "Ayuda", "LuckyDays/1.0", null, null, emptyList()))
        }
        activity.screenNavigator().show(fragment)
        // Idling the main looper lets the fragment transaction run, so requireView() has a view.
        shadowOf(activity.mainLooper).idle()

        val root = fragment.requireView() as ViewGroup
        // single() fails unless the root has exactly one direct WebView child.
        val webView = (0 until root.childCount).map(root::getChildAt).filterIsInstance<WebView>().single()
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        assertEquals("LuckyDays/1.0", webView.settings.userAgentString)

        // Calls the listener the fragment registered as if the page started a download, with null
        // user agent, disposition and mime type and zero length.
        shadowOf(webView).downloadListener.onDownloadStart("https://example.org/app.apk", null, null, null, 0)
        val sent = shadowOf(activity).nextStartedActivity
        // Pairing compares action and data in one assertion.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://example.org/app.apk"), sent.action to sent.data)
    }

    @Test
    fun browserRouteOpensTheSingleScreenHostShowingTheBrowser() {
        val api = ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url()))
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Unlike the first test, this container also holds the feature definitions, the
            // application context and the home services.
            modules(featuresModule, module { single<ConfigProvider> { RemoteConfigProvider(api) } }, homeServices(api))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val args = BrowserFragmentArgsData("https://example.org/terms", "Términos", null, null, null, emptyList())
        GlobalContext.get().get<NavigationController>().navigate(main, CoreUiScreenType.BROWSER, args, Modality.UNSPECIFIED)

        // The route starts a new activity instead of adding the fragment to the main screen.
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(SingleFragmentActivity::class.java.name, sent.component?.className)
        // Building the host from the sent intent is what carries the args across, as the terms URL
        // check shows.
        val host = Robolectric.buildActivity(SingleFragmentActivity::class.java, sent).setup().get()
        shadowOf(host.mainLooper).idle()
        val fragment = host.supportFragmentManager.fragments.filterIsInstance<WebBrowserFragment>().single()
        val root = fragment.requireView() as ViewGroup
        val webView = (0 until root.childCount).map(root::getChildAt).filterIsInstance<WebView>().single()
        assertEquals("https://example.org/terms", shadowOf(webView).lastLoadedUrl)
    }
}
