/*
 * Runs the version-update dialog inside MainActivity, with a Koin graph started per test and a
 * BackendStandIn serving version data. One test lets the home presenter find the update on its own
 * at two app versions. The others open VersionDialogFragment directly through CommonNavigator and
 * drive its buttons and back handling. RxJava's io scheduler is replaced in init and restored in
 * stop, and Koin and the backend are stopped after every test.
 */
package app.version3

import android.content.Intent
import org.koin.android.ext.koin.androidContext
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.TextView
import app.navigation.CommonNavigator
import app.navigation.NavigationHolder
import app.services.AppStoreHolder
import appstore.AppStoreInfoProvider
import com.norrivia.core.navigation.model.Modality
import com.norrivia.version.navigation.VersionNavigator
import com.norrivia.version.navigation.VersionScreenType
import app.config.ConfigProvider
import app.network.NetworkConfig
import api.ApiService
import app.network.ClientSourceInterceptor
import app.remote.RemoteConfigProvider
import backend.BackendStandIn
import com.google.gson.Gson
import com.norrivia.luckydays.R
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.feature.model.VersionInputData
import com.norrivia.version.feature.model.VersionStatusType
import features.featuresModule
import okhttp3.OkHttpClient
import com.norrivia.core.navigation.ScreenType
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class VersionDialogTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own backend, and stop() ends
     * it.
     */
    private val backend = BackendStandIn.start()

    init {
        // The presenter maps its states on the io scheduler; run that inline so idling the main looper delivers them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        // Restores the real io scheduler for any test class that runs afterwards.
        RxJavaPlugins.reset()
        // startKoin fails while a context is already running, so it must be stopped after each
        // test.
        stopKoin()
        backend.stop()
    }

    /** The main screen, whose home presenter checks the stand-in's version list against [appVersion] on first resume. */
    private fun start(appVersion: String = "1.2.0"): MainActivity {
        // Points ApiService at this test's backend.
        val api = ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url()))
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Config is read remotely from the same backend, and homeServices gets the app version
            // to compare with the backend's version list.
            modules(featuresModule, module { single<ConfigProvider> { RemoteConfigProvider(api) } }, homeServices(api, appVersion))
        }
        // setup() takes the activity through create, start and resume, which starts the
        // presenter's check.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Opens the dialog without waiting on the presenter, then returns the activity and the single
     * dialog fragment.
     */
    private fun show(status: VersionStatusType): Pair<MainActivity, VersionDialogFragment> {
        // Uses the default 1.2.0, which the first test shows opens no dialog by itself, so
        // single() finds only the one navigated to here.
        val activity = start()
        val input = VersionInputData(status, "https://example.org/update.apk", "Nueva versión", "2.4.0", 240, null, "Mejoras", null)
        val navigator = CommonNavigator(NavigationHolder(VersionNavigator(), AppStoreHolder(AppStoreInfoProvider())))
        navigator.navigate(activity, VersionScreenType.VERSION_UPDATE_DIALOG, VersionArgsData(input), Modality.UNSPECIFIED)
        // Runs the fragment transaction the navigator committed, so the fragment can be found.
        shadowOf(activity.mainLooper).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<VersionDialogFragment>().single()
    }

    @Test
    fun standInsMandatoryNewerVersionOpensTheDialogOverTheMainScreenAndTheCurrentOneNone() {
        // Polls for up to 10 s, because the version list comes from the backend over HTTP; the
        // loop stops as soon as a dialog appears.
        fun dialogsAt(appVersion: String): Int {
            val activity = start(appVersion)
            fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<VersionDialogFragment>().size
            val deadline = System.currentTimeMillis() + 10000
            while (dialogs() == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(activity.mainLooper).idle()
                Thread.sleep(20)
            }
            // Stopped here so the second call can start its own graph.
            stopKoin()
            return dialogs()
        }
        // At 1.2.0 the loop runs the full 10 s and finds no dialog; at 1.1.0 exactly one appears.
        assertEquals(0, dialogsAt("1.2.0"))
        assertEquals(1, dialogsAt("1.1.0"))
    }

    /**
     * requireView fails if the fragment's view no longer exists.
     */
    private fun VersionDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun mandatoryUpdateOffersOnlyTheInstallAndBackLeavesTheApp() {
        val (activity, fragment) = show(VersionStatusType.MANDATORY_AVAILABLE)
        assertEquals("Nueva versión", fragment.text(R.id.titleLabelView).text.toString())
        assertFalse(fragment.text(R.id.rejectOptionView).visibility == View.VISIBLE)

        // Accepting starts an ACTION_VIEW intent for a package archive. The archive is passed as a
        // content URI with read permission granted to the receiving app.
        fragment.text(R.id.acceptOptionView).performClick()
        val sent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("application/vnd.android.package-archive", sent.type)
        assertEquals("content://com.norrivia.luckydays.fileprovider/update/update.apk", sent.data.toString())
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // On a mandatory update, back finishes the whole activity rather than only closing the
        // dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun optionalUpdateCanBeDeclinedLikeABackPress() {
        val (activity, fragment) = show(VersionStatusType.UPDATE_AVAILABLE)
        // Declining removes the fragment once the looper runs its transaction.
        fragment.text(R.id.rejectOptionView).performClick()
        shadowOf(activity.mainLooper).idle()
        assertFalse(fragment.isAdded)
    }
}
