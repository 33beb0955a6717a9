package com.norrivia.activity.link

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality
import deeplink.LinkPresenter
import deeplink.LinkPresenterImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.Tracker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkHandlingActivityTest {
    private val screens = mutableListOf<ScreenType>()
    private val navigator = object : NavigationController {
        override fun navigate(activity: Activity?, screen: ScreenType, data: Any?, modality: Modality) {
            screens += screen
        }
    }

    @After
    fun stop() = stopKoin()

    private fun open(intent: Intent): Activity {
        startKoin {
            modules(module {
                single<NavigationController> { navigator }
                single<LinkPresenter> { LinkPresenterImpl(get()) }
                single<Tracker> { object : Tracker { override fun logDownloadOpenFailEvent(intent: Intent) {} } }
            })
        }
        return Robolectric.buildActivity(LinkHandlingActivity::class.java, intent).create().get()
    }

    @Test
    fun viewIntentGoesThroughThePresenterToItsScreen() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("luckydays://articles/list?id=a1"))
            .setClass(RuntimeEnvironment.getApplication(), LinkHandlingActivity::class.java)
        val activity = open(intent)
        assertEquals(listOf<ScreenType>(CommonActivityScreenType.MAIN_SCREEN), screens)
        assertTrue(activity.isFinishing)
    }

}
