/*
 * Robolectric test of the theme switch on the main screen. ThemeChangeAction runs on a first
 * activity with a snapshot bitmap, and that activity's state is saved. An activity recreated from
 * the saved state must show that same bitmap over its content and report RESULT_OK. Once it is
 * started, resumed and visible, it must hide the image and drop the bitmap.
 */
package com.norrivia.luckydays.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.config.ConfigProvider
import app.home.ThemeChangeAction
import app.remote.RemoteConfig
import com.norrivia.core.theme.ThemeData
import com.norrivia.core.theme.ThemeType
import com.norrivia.luckydays.R
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeChangeTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun recreatedScreenCoversItselfWithTheOldLookThenRevealsTheNewOne() {
        // A fixed one-item config flow; it is the only Koin binding this test supplies.
        val config = object : ConfigProvider {
            override fun observeConfig() = flowOf(RemoteConfig(null, false, null, null))
        }
        startKoin { modules(module { single<ConfigProvider> { config } }) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A 4x4 bitmap is enough, since the test checks that the same instance comes back, not its
        // pixels.
        val snapshot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

        ThemeChangeAction(controller.get(), ThemeData(2, ThemeType.DARK, Point(1, 2))).invoke(snapshot)
        // The state is saved after the action has run, so the recreated screen starts from what
        // the action left behind.
        val state = Bundle().also { controller.saveInstanceState(it) }

        // the recreated screen first shows the old look
        val recreated = Robolectric.buildActivity(MainActivity::class.java).create(state)
        val image = recreated.get().findViewById<ImageView>(R.id.image_view)
        assertEquals(View.VISIBLE, image.visibility)
        assertSame(snapshot, (image.drawable as BitmapDrawable).bitmap)
        assertEquals(Activity.RESULT_OK, shadowOf(recreated.get()).resultCode)

        // once laid out, the reveal runs and drops the snapshot
        recreated.start().resume().visible()
        // Moving the main looper's clock on by one second lets the posted reveal run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, image.visibility)
        assertNull(image.drawable)
    }
}
