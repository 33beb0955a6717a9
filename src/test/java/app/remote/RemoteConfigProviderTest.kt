package app.remote

import api.ApiService
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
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

class RemoteConfigProviderTest {
    private fun provider(url: String) =
        RemoteConfigProvider(ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(url)))

    @Test
    fun configComesFromTheBackend() {
        val backend = BackendStandIn.start()
        try {
            val config = runBlocking { provider(backend.url()).observeConfig().first() }
            assertEquals(backend.url() + "web/index.html", config.mainUrl)
            assertFalse(config.maintenance)
            assertEquals(true, config.features!!["core"])
        } finally {
            backend.stop()
        }
    }

    @Test(expected = IOException::class)
    fun unreachableBackendFails() {
        val backend = BackendStandIn.start()
        backend.stop()
        runBlocking { provider(backend.url()).observeConfig().first() }
    }

    @Test(expected = JsonSyntaxException::class)
    fun malformedConfigFails() {
        val data = Files.createTempDirectory("backend")
        Files.writeString(data.resolve("config.json"), """{"mainUrl": "http://x/", "maintenance": [1]}""")
        val backend = BackendStandIn(0, data)
        try {
            runBlocking { provider(backend.url()).observeConfig().first() }
        } finally {
            backend.stop()
        }
    }
}
