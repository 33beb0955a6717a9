/*
 * Starts the main screen over a Koin container of the feature definitions, a config provider, the
 * home services and an optional extra module, then checks the home presenter: screens from the
 * event store are queued and open once, pause disposes its subscriptions and resume renews them,
 * replaced repositories and an error leave it working, and a link from the link source is shared
 * through a chooser.
 */
package app.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import app.analytics.GeoLocsRepository
import app.auth.AuthRepository
import app.state.SettingsRepository
import com.norrivia.link.appsflyer.LinkHandler
import io.reactivex.rxjava3.core.Observable
import org.koin.core.module.Module
import api.ApiService
import app.config.ConfigProvider
import app.events.EventStore
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
import app.remote.RemoteConfigProvider
import app.version3.VersionDialogFragment
import backend.BackendStandIn
import com.google.gson.Gson
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.feature.model.VersionInputData
import com.norrivia.version.feature.model.VersionStatusType
import com.norrivia.version.navigation.VersionScreenType
import features.featuresModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The home presenter that the main screen runs from its first resume. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val backend = BackendStandIn.start()

    @After
    fun stop() {
        // latestItems is reached through the class, not an instance, so it is emptied here or the
        // next test would start with this one's screens.
        HomeViewModel.latestItems.onNext(ArrayList())
        stopKoin()
        backend.stop()
    }

    private fun start(): MainActivity = controller().get()

    /**
     * extra comes last in the module list; the tests pass their replacement repositories through
     * it.
     */
    private fun controller(extra: Module = module { }): ActivityController<MainActivity> {
        val api = ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url()))
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(featuresModule, module { single<ConfigProvider> { RemoteConfigProvider(api) } }, homeServices(api), extra)
        }
        // setup() runs the activity through resume, so the presenter has subscribed by the time
        // the controller returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun aScreenFromTheEventStoreIsQueuedAndOpensOverTheMainScreenOnce() {
        val activity = start()
        val input = VersionInputData(VersionStatusType.UPDATE_AVAILABLE, "u", "Nueva", "2.0.0", 200, null, "d", null)
        val screen = VersionScreenType.VERSION_UPDATE_DIALOG to VersionArgsData(input)
        GlobalContext.get().get<EventStore>().primaryUpdates.onNext(screen)
        // The same screen is pushed twice; the asserts below expect it queued once and one dialog.
        GlobalContext.get().get<EventStore>().primaryUpdates.onNext(screen)
        val deadline = System.currentTimeMillis() + 20000
        fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<VersionDialogFragment>()
        // Polls in real time, idling the main looper every 20 ms, for at most 20 seconds until a
        // version dialog shows.
        while (dialogs().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(screen), HomeViewModel.latestItems.value)
        assertEquals(1, dialogs().size)
    }

    @Test
    fun pauseDropsTheStreamsAndTheNextResumeSubscribesAgain() {
        val screen = controller()
        val presenter = screen.get().viewModel() as HomeViewModel
        assertTrue(presenter.disposables.size() > 0)
        // Pausing is expected to dispose every subscription, leaving the composite empty; resume
        // fills it again.
        screen.pause()
        assertEquals(0, presenter.disposables.size())
        screen.resume()
        assertTrue(presenter.disposables.size() > 0)
    }

    @Test
    fun resolvedSettingsAndAnErrorOverrideLetTheScreenRunAndPause() {
        val screen = controller(module {
            // object : SettingsRepository {} compiles only because the interface has no abstract
            // members, so these objects use its defaults.
            single<SettingsRepository> { object : SettingsRepository {} }
            single<AuthRepository> { object : AuthRepository {} }
        })
        val presenter = screen.get().viewModel() as HomeViewModel
        assertTrue(presenter.disposables.size() > 0)
        // with an error override the generic snackbar is skipped
        StateConsumer(presenter, 3).accept(RuntimeException("offline"))
        // Pausing after the error must still dispose everything.
        screen.pause()
        assertEquals(0, presenter.disposables.size())
    }

    @Test
    fun aLinkFromTheLinkSourceIsSharedAsPlainText() {
        val app = RuntimeEnvironment.getApplication()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        // Registers an activity for text/plain sends so the package manager can resolve the share.
        shadowOf(app.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "share.target"; name = "Share" }
        })
        // One object fills both roles; its links stream emits a single URL and completes.
        val source = object : GeoLocsRepository, LinkHandler {
            override val links: Observable<String> = Observable.just("https://example.test/share/1")
        }
        val activity = controller(module { single<GeoLocsRepository> { source } }).get()
        // Idling lets the screen handle the emitted link before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer Android versions, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://example.test/share/1", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
