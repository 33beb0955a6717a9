/*
 * Checks that RemoteConfigProvider returns the backend's config as a ConfigProvider value, and
 * that it lets network and parsing failures escape from the first emission. The first test builds
 * the provider through the app's Koin modules. It sets the "backend.url" system property before
 * the graph is built and clears it afterwards. The other two tests wire the provider by hand with
 * the provider helper, pointed at an explicit URL. Each test starts its own BackendStandIn and
 * stops it, either in finally or right away.
 */
package app.remote

import api.ApiService
import app.config.ConfigProvider
import app.config.configModule
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
import app.network.httpModule
import app.network.networkModule
import backend.BackendStandIn
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigProviderTest {
    /**
     * Wires ApiService by hand with a new OkHttpClient, interceptor, Gson and NetworkConfig, so a
     * test can aim the provider at any URL without Koin.
     */
    private fun provider(url: String) =
        RemoteConfigProvider(ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(url)))

    @Test
    fun configComesFromTheBackend() {
        val backend = BackendStandIn.start()
        // Set before koinApplication runs and cleared in finally, so later tests in the same JVM
        // do not inherit this address.
        System.setProperty("backend.url", backend.url())
        try {
            val koin = koinApplication {
                androidContext(RuntimeEnvironment.getApplication())
                // Gson is not part of the listed app modules here, so an inline module supplies
                // it.
                modules(networkModule, httpModule, configModule, module { single { Gson() } })
            }.koin
            // first() suspends until the provider emits once, and runBlocking keeps the test
            // thread waiting for that value.
            val config = runBlocking { koin.get<ConfigProvider>().observeConfig().first() }
            assertEquals(backend.url() + "web/index.html", config.mainUrl)
            assertFalse(config.maintenance)
            assertEquals(true, config.features!!["core"])
        } finally {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }

    @Test(expected = IOException::class)
    fun unreachableBackendFails() {
        val backend = BackendStandIn.start()
        // Stopping before the request leaves nothing answering at the URL, so the call fails with
        // the expected IOException.
        backend.stop()
        runBlocking { provider(backend.url()).observeConfig().first() }
    }

    @Test(expected = JsonSyntaxException::class)
    fun malformedConfigFails() {
        val data = Files.createTempDirectory("backend")
        // "maintenance" holds an array here, which Gson refuses to read into the config, and the
        // test expects that as JsonSyntaxException.
        Files.writeString(data.resolve("config.json"), """{"mainUrl": "http://x/", "maintenance": [1]}""")
        // Given the temporary directory as its data, so the only config.json it can offer is the
        // malformed one.
        val backend = BackendStandIn(0, data)
        try {
            runBlocking { provider(backend.url()).observeConfig().first() }
        } finally {
            backend.stop()
        }
    }
}
