/*
 * Checks how localized texts are chosen: bundled Spanish texts after a plain load, the downloaded
 * text once a download has been stored, and the bundled texts again when the download is
 * unreachable or malformed. All of them share one repository over a JsonMapStore in the app
 * context. A manager writes that repository and the LocalizedTextFormatter reads it, so `texts`
 * returns whatever the last `loadLocalizations` left there. `manager()` builds a fresh manager
 * against the current `backend` URL, and the formatter's bold-marker and argument handling is
 * checked last.
 */
package app.localization

import android.graphics.Typeface
import android.text.style.StyleSpan
import org.robolectric.RuntimeEnvironment
import api.ApiService
import app.config3.JsonMapStore
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
import app.remote.RemoteConfigProvider
import backend.BackendStandIn
import com.google.gson.Gson
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import locale.LocaleProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LocalizationsRepository
import usecase.FetchRemoteLocalizationsUseCase
import usecase.GetStringLocalizationsUseCase
import usecase.LoadFallbackLocalizationsUseCase

@RunWith(RobolectricTestRunner::class)
class LocalizationsManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val bundled = "Estamos en mantenimiento. Vuelve a intentarlo más tarde."
    private val remote = "Mantenimiento programado: volvemos en unos minutos."
    private var backend = BackendStandIn.start()
    private val repository = LocalizationsRepository(JsonMapStore(context, Gson()))
    private val texts = LocalizedTextFormatter(GetStringLocalizationsUseCase(repository))

    private fun manager(): LocalizationsManager {
        val api = ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url()))
        val locale = LocaleProvider(context)
        return LocalizationsManager(
            FetchRemoteLocalizationsUseCase(api, locale, repository),
            LoadFallbackLocalizationsUseCase(locale, repository),
            RemoteConfigProvider(api),
        )
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun bundledTextsUntilTheRemoteUpdateArrives() {
        val manager = manager()
        manager.loadLocalizations()
        assertEquals(bundled, texts.get("label_splash_maintenance").toString())

        // Polls every 20 ms for up to 30 s until es.json in filesDir holds the remote text; on
        // timeout the loop simply ends and the later assertion fails instead.
        manager.start()
        // The download runs beside the load; once it is stored, the next load starts from it.
        val stored = java.io.File(context.filesDir, "es.json")
        val until = System.currentTimeMillis() + 30000
        while (!(stored.exists() && stored.readText().contains(remote)) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        manager.loadLocalizations()
        assertEquals(remote, texts.localize("label_splash_maintenance").toString())
    }

    @Test
    fun unreachableOrMalformedDownloadKeepsBundledTexts() {
        // Stopped before the manager is built, so its fetch goes to a URL where nothing listens.
        backend.stop()
        val manager = manager()
        manager.loadLocalizations()
        // `execute` runs to completion inside `runBlocking`, so no polling is needed before
        // asserting that the bundled text is unchanged.
        runBlocking { manager.fetchRemoteLocalizationsUseCase.execute() }
        assertEquals(bundled, texts.get("label_splash_maintenance").toString())

        val data = Files.createTempDirectory("backend")
        Files.createDirectory(data.resolve("localizations"))
        // A truncated JSON object with its value missing, so the downloaded file cannot be parsed.
        Files.writeString(data.resolve("localizations/es.json"), """{"label_splash_maintenance": """)
        backend = BackendStandIn(0, data)
        runBlocking { manager().fetchRemoteLocalizationsUseCase.execute() }
        manager.loadLocalizations()
        assertEquals(bundled, texts.get("label_splash_maintenance").toString())
    }

    @Test
    fun boldMarkersBecomeBoldSpans() {
        manager().loadLocalizations()
        val text = texts.format("label_onboarding_start_playing_logged_in_description")
        assertEquals("Ya has iniciado sesión. ¡Suerte!", text.toString())
        // `single()` fails on zero spans or more than one, so exactly one bold span must be
        // produced, and the markers must be gone from the text.
        val span = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, span.style)
        assertEquals("¡Suerte!", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        // Arguments are formatted in; an unknown key shows as itself.
        assertEquals("Versión 2.1", texts.format("label_update_dialog_description_version", "2.1").toString())
        // An unknown key comes back unchanged as its own text.
        assertEquals("missing_key", texts.get("missing_key").toString())
    }
}
