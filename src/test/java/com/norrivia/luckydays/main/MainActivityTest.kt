package com.norrivia.luckydays.main

import android.os.Looper
import api.ApiService
import app.config.ConfigProvider
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
import app.remote.RemoteConfigProvider
import backend.BackendStandIn
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = BackendStandIn.start()

    @Before
    fun startContainer() {
        val config = RemoteConfigProvider(ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url())))
        startKoin { modules(module { single<ConfigProvider> { config } }) }
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun loadsTheMainScreenUrlThatTheConfigGives() {
        val webView = shadowOf(launch().binding.webView)
        val deadline = System.currentTimeMillis() + 5000
        while (webView.lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(backend.url() + "web/index.html", webView.lastLoadedUrl)
    }

    @Test
    fun backGoesBackInPageHistoryThenCloses() {
        val activity = launch()
        val webView = shadowOf(activity.binding.webView)
        webView.setCanGoBack(true)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(1, webView.goBackInvocations)
        webView.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
