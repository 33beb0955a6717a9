package com.norrivia.luckydays.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun backGoesBackInPageHistoryThenCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
