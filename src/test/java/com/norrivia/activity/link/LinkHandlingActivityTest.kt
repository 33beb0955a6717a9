/*
 * Checks where LinkHandlingActivity sends an incoming intent, depending on the static
 * LinkHandlingActivity.mainScreenReady flag and the intent's data. Most tests install a
 * NavigationController that records each navigate call, and a Tracker that records download-open
 * failures. The last test installs featuresModule instead and inspects the activity that is
 * actually started. Koin is started inside every open and the flag is reset in stop, because both
 * outlive a single test.
 */
package com.norrivia.activity.link

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.activity.single.SingleFragmentActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.link.ArticleDeepLinkData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality
import deeplink.LinkPresenter
import com.norrivia.luckydays.main.MainActivity
import deeplink.LinkPresenterImpl
import features.featuresModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracking.Tracker

@RunWith(RobolectricTestRunner::class)
class LinkHandlingActivityTest {
    /**
     * Each navigation request as screen type and data, in call order.
     */
    private val screens = mutableListOf<Pair<ScreenType, Any?>>()
    /**
     * Intents the Tracker was told failed to open.
     */
    private val openFails = mutableListOf<Intent>()
    /**
     * Records the navigation without starting any activity.
     */
    private val navigator = object : NavigationController {
        override fun navigate(activity: Activity?, screen: ScreenType, data: Any?, modality: Modality) {
            screens += screen to data
        }
    }

    @After
    fun stop() {
        stopKoin()
        // The flag is static, so a value set in one test would otherwise carry into the next.
        LinkHandlingActivity.mainScreenReady = false
    }

    /**
     * Starts Koin with the given navigation module plus LinkPresenterImpl and the recording
     * Tracker, then creates the activity. The caller must stop Koin before opening again.
     */
    private fun open(intent: Intent = Intent(), navigation: Module = module { single<NavigationController> { navigator } }): Activity {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(navigation, module {
                single<LinkPresenter> { LinkPresenterImpl(get()) }
                single<Tracker> { object : Tracker { override fun logDownloadOpenFailEvent(intent: Intent) { openFails += intent } } }
            })
        }
        // Targets LinkHandlingActivity while keeping the caller's action and data.
        intent.setClass(RuntimeEnvironment.getApplication(), LinkHandlingActivity::class.java)
        // Only create() runs, so all routing asserted here happens during onCreate.
        return Robolectric.buildActivity(LinkHandlingActivity::class.java, intent).create().get()
    }

    @Test
    fun coldStartGoesToSplashThenMainOnceReady() {
        // An empty intent on a cold start goes to splash with null screen data and is logged once
        // as an open failure.
        assertTrue(open().isFinishing)
        assertEquals(CommonActivityScreenType.SPLASH_SCREEN to SplashActivityArgsData(null), screens.single())
        assertEquals(1, openFails.size)
        // stop() also clears mainScreenReady, so the flag is set only after it.
        stop()
        LinkHandlingActivity.mainScreenReady = true
        screens.clear()
        open()
        assertEquals(CommonActivityScreenType.MAIN_SCREEN, screens.single().first)
    }

    @Test
    fun viewIntentOnColdStartGoesToSplashWithTheParsedLink() {
        // The article link must arrive at splash parsed as ArticleDeepLinkData with path LIST and
        // id "a1", inside the splash arguments.
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("luckydays://articles/list?id=a1")))
        val (screen, data) = screens.single()
        assertEquals(CommonActivityScreenType.SPLASH_SCREEN, screen)
        val link = (data as SplashActivityArgsData).screenData!!.argsData as LinkHandlingActivityArgsData
        assertEquals(ArticleDeepLinkData(ArticleDeepLinkData.Path.LIST, "a1"), link.deepLinkData)
        assertTrue(activity.isFinishing)
        assertTrue(openFails.isEmpty())
    }

    @Test
    fun viewIntentOnceMainIsReadyOpensTheLinksScreen() {
        LinkHandlingActivity.mainScreenReady = true
        // With the main screen ready and the real featuresModule, an https link starts
        // SingleFragmentActivity hosting the BROWSER screen with that URL.
        val web = shadowOf(open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.test/promo")), featuresModule)).nextStartedActivity
        assertEquals(SingleFragmentActivity::class.java.name, web.component?.className)
        val screen = web.getParcelableExtra<SingleFragmentActivityArgsData>("activity_args_data")!!.screenData
        assertEquals(CoreUiScreenType.BROWSER to "https://www.example.test/promo", screen.screenType to (screen.argsData as BrowserFragmentArgsData).url)
        // The second open starts Koin again, so the first context must be stopped.
        stopKoin()
        // A path on the app's own scheme that matches nothing falls back to MainActivity.
        val unknown = shadowOf(open(Intent(Intent.ACTION_VIEW, Uri.parse("luckydays://nowhere")), featuresModule)).nextStartedActivity
        assertEquals(MainActivity::class.java.name, unknown.component?.className)
    }
}
