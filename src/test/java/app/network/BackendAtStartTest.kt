package app.network

import backend.BackendStandIn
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
import org.robolectric.annotation.Config

/** The app, started with the backend stand-in as its backend, takes its texts from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LuckyDaysApplication::class)
class BackendAtStartTest {
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun appStartFetchesTheTextsFromTheBackend() {
        val texts = GlobalContext.get().get<LocalizationManager>()
        val remote = "Mantenimiento programado: volvemos en unos minutos."
        val until = System.currentTimeMillis() + 5000
        while (texts.get("label_splash_maintenance").toString() != remote && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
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
