/*
 * Builds three design-system views directly from attribute sets under the light design theme and
 * checks that each view applies its attributes. The submit button is checked for its text, a
 * GradientDrawable background, a visible icon and its loading state. The toolbar is checked for
 * its title, and the loading view for the animation its theme supplies.
 */
package com.norrivia.common.view

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrivia.luckydays.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignViewsTest {
    /**
     * The views resolve theme attributes, so they are created inside this theme wrapper rather
     * than the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DesignSystem_Light)

    @Test
    fun viewsInflateWithTheirAttrs() {
        // Setting a stroke colour and an icon is expected to give a drawn background and a visible
        // icon view.
        val buttonAttrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.text, "Pay")
            .addAttribute(R.attr.strokeColor, "#FF0000")
            .addAttribute(R.attr.icon, "@drawable/abc_ic_ab_back_material")
            .build()
        val button = NorriviaSubmitButton(context, buttonAttrs)
        assertEquals("Pay", button.text.toString())
        assertTrue(button.background is GradientDrawable)
        val icon = button.findViewById<ImageView>(R.id.submit_button_icon_view)
        assertEquals(View.VISIBLE, icon.visibility)
        // Loading disables the button and hides its label as INVISIBLE, so the label still takes
        // up its layout space.
        button.setLoading(true)
        assertFalse(button.isEnabled)
        assertEquals(View.INVISIBLE, button.findViewById<TextView>(R.id.submit_button_text).visibility)

        val toolbarAttrs = Robolectric.buildAttributeSet().addAttribute(R.attr.toolbar_title, "Browser").build()
        val appBar = NorriviaAppBarToolbar(context, toolbarAttrs)
        assertEquals("Browser", appBar.findViewById<TextView>(R.id.toolbar_title).text.toString())

        // The theme's norriviaLottieViewRawResId animation is loaded off the main thread
        val loading = NorriviaLoadingView(context, null)
        // This allows up to 200 tries of 10 ms each, about two seconds. Each try sleeps and then
        // runs the queued main-looper tasks so the loaded result can be posted; once the
        // composition is set, the remaining tries do nothing.
        repeat(200) { if (loading.composition == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // Throws on the !! if the composition never arrived within the wait.
        assertEquals(48, loading.composition!!.bounds.width())
    }
}
