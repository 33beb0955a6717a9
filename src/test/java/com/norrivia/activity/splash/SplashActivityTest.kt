/*
 * Runs SplashActivity inside LuckyDaysApplication, whose Koin container supplies the preferences
 * and texts. It runs against a BackendStandIn that serves a copy of stubs/backend/data. Before
 * each launch, a test writes status.json into that copy or deletes it. That choice selects one
 * branch: consent onboarding, main screen, link reopening, maintenance, geo-blocking or a backend
 * error. The splash settles asynchronously, so waitFor idles the main looper until the expected
 * view or started activity appears. The backend lives for the whole class, while Koin and
 * LinkHandlingActivity.mainScreenReady are reset after every test.
 */
package com.norrivia.activity.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.core.link.DefaultDeepLinkData
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.navigation.model.Modality
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.luckydays.LuckyDaysApplication
import com.norrivia.luckydays.R
import com.norrivia.luckydays.main.MainActivity
import localization.LocalizationManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** The splash screen with the app's own container and the backend stand-in, per routing branch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LuckyDaysApplication::class)
class SplashActivityTest {
    /**
     * Set by launch and read by screens.
     */
    private lateinit var activity: SplashActivity

    /** The screens the splash screen has opened, by activity class. */
    private val opened = mutableListOf<String>()
    /**
     * Each read drains the activity's started intents into opened, so an intent is counted once
     * and earlier entries stay; reading twice after one start still lists one class.
     */
    private val screens: List<String>
        get() = opened.apply { generateSequence { shadowOf(activity).nextStartedActivity }.forEach { add(it.component!!.className) } }

    @After
    fun stop() {
        // Koin is a global context, so it is stopped before the next test's application builds its
        // own.
        stopKoin()
        LinkHandlingActivity.mainScreenReady = false
    }

    /**
     * Reads from the running Koin context, so the preferences are the same instance the splash
     * uses.
     */
    private fun prefs() = GlobalContext.get().get<AnalyticsPreferenceManager>()

    private fun launch(status: String?, intent: Intent? = null): SplashActivity {
        // The status file in the shared data copy picks the branch; null deletes it so the backend
        // has no status to return.
        val file = File(data, "status.json")
        if (status == null) file.delete() else file.writeText(status)
        // setup() runs create, start and resume; the activity is also stored for screens.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { activity = it }
    }

    private fun waitFor(done: () -> Boolean) {
        // Waits up to 15 s, idling 100 ms of looper time and sleeping 20 ms per round; the final
        // assert fails the test if the condition never held.
        val until = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun SplashActivity.message() = findViewById<TextView>(R.id.maintenance_text_view)

    private fun SplashActivity.onboarding(): View? = findViewById(R.id.onboarding_view)

    @Test
    fun firstRunAsksTheConsentQuestion() {
        val activity = launch(OK)
        // With the question unanswered, the onboarding view appears and no screen is started.
        waitFor { activity.onboarding() != null }
        assertEquals(texts("label_onboarding_analytics_title"), activity.findViewById<TextView>(R.id.onboarding_title).text.toString())
        assertEquals(emptyList<String>(), screens)
    }

    @Test
    fun answeredConsentGoesToTheMainScreen() {
        prefs().setAnalyticsOnboardingAnswered(true)
        val activity = launch(OK)
        waitFor { screens.isNotEmpty() }
        assertEquals(listOf(MainActivity::class.java.name), screens)
        // Reaching the main screen also sets mainScreenReady, which LinkHandlingActivity reads to
        // route later links.
        assertTrue(activity.isFinishing && LinkHandlingActivity.mainScreenReady)
    }

    @Test
    fun aLinkHandedToTheSplashReopensOnceItIsDone() {
        prefs().setAnalyticsOnboardingAnswered(true)
        val link = LinkHandlingActivityArgsData(DefaultDeepLinkData("https://www.example.test/promo"))
        // The splash arguments carry a LINK_HANDLING screen; once done, the splash must start an
        // activity whose arguments equal the same link data.
        val args = SplashActivityArgsData(ScreenData(CommonActivityScreenType.LINK_HANDLING, link, false, false, Modality.UNSPECIFIED))
        val activity = launch(OK, Intent().putExtra("activity_args_data", args))
        // peek leaves the intent queued for the nextStartedActivity call below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(link, shadowOf(activity).nextStartedActivity.getParcelableExtra<LinkHandlingActivityArgsData>("activity_args_data"))
    }

    @Test
    fun maintenanceShowsTheLocalizedTextWhenTheMessageIsBlankAndBackClosesTheTask() {
        // A message of one space counts as blank and falls back to the localized maintenance text.
        val activity = launch("""{"maintenance": true, "message": " ", "geoBlocked": false}""")
        waitFor { activity.message().visibility == View.VISIBLE }
        assertEquals(texts("label_splash_maintenance"), activity.message().text.toString())
        // Back closes the activity without starting any screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing && screens.isEmpty())
    }

    @Test
    fun geoBlockedShowsItsErrorAndGoesNowhere() {
        val activity = launch("""{"maintenance": false, "message": "", "geoBlocked": true}""")
        waitFor { activity.message().visibility == View.VISIBLE }
        assertEquals(texts("label_geoblocking_error"), activity.message().text.toString())
        // Geo-blocking shows neither onboarding nor a next screen.
        assertTrue(screens.isEmpty() && activity.onboarding() == null)
    }

    @Test
    fun backendErrorShowsTheUnknownError() {
        // With no status file the splash shows the unknown-error text.
        val activity = launch(null)
        waitFor { activity.message().visibility == View.VISIBLE }
        assertEquals(texts("error_unknown"), activity.message().text.toString())
    }

    @Test
    fun acceptAndDeclineSetTheStatisticsFlagAndOpenTheMainScreen() {
        // Both answers run in one test. Each round clears the answered flag and the opened list,
        // so the next launch shows onboarding again and screens starts empty.
        for (accept in listOf(true, false)) {
            val activity = launch(OK)
            waitFor { activity.onboarding() != null }
            activity.findViewById<View>(if (accept) R.id.onboarding_accept else R.id.onboarding_decline).performClick()
            waitFor { screens.isNotEmpty() }
            // Accept stores usage statistics as enabled and decline as disabled, and both mark the
            // question answered.
            assertEquals(accept, prefs().isUsageStatisticsEnabled())
            assertTrue(prefs().isAnalyticsOnboardingAnswered)
            assertEquals(listOf(MainActivity::class.java.name), screens)
            prefs().setAnalyticsOnboardingAnswered(false)
            opened.clear()
        }
    }

    /**
     * Expected texts come from the app's LocalizationManager, so assertions hold for whatever
     * translation it returns.
     */
    private fun texts(key: String) = GlobalContext.get().get<LocalizationManager>().get(key).toString()

    companion object {
        // The status with every flag off, which leads to the normal route.
        private const val OK = """{"maintenance": false, "message": "", "geoBlocked": false}"""
        // Created once per class and shared by all tests, which rewrite status.json in it.
        private val data: File = Files.createTempDirectory("backend").toFile()
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Copies the stub data so tests can overwrite status.json without touching the
            // originals; the path is resolved against the working directory.
            File("stubs/backend/data").copyRecursively(data, overwrite = true)
            backend = BackendStandIn(0, data.toPath())
            // Set once before any test's application starts, and cleared in stopBackend.
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }
}
