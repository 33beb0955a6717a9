package app.network

import app.localization.LocalizationsManager
import backend.BackendStandIn
import java.io.File
import com.norrivia.luckydays.LuckyDaysApplication
import localization.LocalizationManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app, started with the backend stand-in as its backend, takes its texts from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LuckyDaysApplication::class)
class BackendAtStartTest {
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun appStartFetchesTheTextsFromTheBackend() {
        val koin = GlobalContext.get()
        val texts = koin.get<LocalizationManager>()
        val remote = "Mantenimiento programado: volvemos en unos minutos."
        // The download and the bundled load run side by side, so the texts are read once the
        // download is stored, by a load as the next start runs it.
        val stored = File(RuntimeEnvironment.getApplication().filesDir, "es.json")
        val until = System.currentTimeMillis() + 30000
        while (!(stored.exists() && stored.readText().contains(remote)) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        koin.get<LocalizationsManager>().loadLocalizations()
        assertEquals(remote, texts.get("label_splash_maintenance").toString())
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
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
