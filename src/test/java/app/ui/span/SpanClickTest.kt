/*
 * Checks two link spans. A LinkSpan whose onClick goes through SpanActionLambda and DispatchLambda
 * must ask the LinkNavigator for the external browser with the span's own URL. ClickableLinkSpan
 * must paint its colour without an underline. The navigator is an object that records every
 * navigateTo call, so the test can require exactly one.
 */
package app.ui.span

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.widget.TextView
import app.home.DispatchLambda
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.spannable.LinkSpan
import links.LinkNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpanClickTest {

    @Test
    fun linkSpanClickOpensItsUrlInTheExternalBrowser() {
        // Each navigation is kept as screen type and arguments.
        val opened = mutableListOf<Pair<ScreenType, Any?>>()
        val navigator = object : LinkNavigator {
            override fun navigateTo(screenType: ScreenType, args: Any?) {
                opened += screenType to args
            }
        }
        val text = SpannableString("Read the terms")
        val span = LinkSpan("https://example.org/terms")
        // The span itself is handed to SpanActionLambda, which is where the URL checked in the
        // navigation arguments comes from.
        span.onClick = { SpanActionLambda(DispatchLambda(6, navigator), 0, span).invoke() }
        // Offsets 9 to 14 cover "terms" in "Read the terms".
        text.setSpan(span, 9, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(RuntimeEnvironment.getApplication()).apply { setText(text) }

        (view.text as Spanned).getSpans(0, view.text.length, LinkSpan::class.java).single().onClick(view)

        // single() also fails if the click navigated more than once or not at all.
        assertEquals(CoreUiScreenType.BROWSER_EXTERNAL, opened.single().first)
        assertEquals("https://example.org/terms", (opened.single().second as BrowserFragmentArgsData).url)
    }

    @Test
    fun clickableLinkSpanDrawsItsColourWithoutUnderline() {
        // The paint starts black, so a red result proves updateDrawState changed it.
        val paint = TextPaint().apply { color = Color.BLACK }
        ClickableLinkSpan(Color.RED, null, null).updateDrawState(paint)
        assertEquals(Color.RED, paint.color)
        assertFalse(paint.isUnderlineText)
    }
}
