package app.ui.span

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickableLinkSpanTest {

    @Test
    fun clickOpensTheLinkAndKeepsTheTextUnderlineFree() {
        val app = RuntimeEnvironment.getApplication()
        val url = "https://example.org/terms"
        val open = { app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        val text = SpannableString("Read the terms")
        text.setSpan(ClickableLinkSpan(Color.RED, open, null), 9, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(app).apply {
            movementMethod = LinkMovementMethod.getInstance()
            setText(text)
        }

        val span = (view.text as Spanned).getSpans(9, 14, ClickableLinkSpan::class.java).single()
        span.onClick(view)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)

        val paint = TextPaint().apply { isUnderlineText = false }
        span.updateDrawState(paint)
        assertEquals(Color.RED, paint.color)
        assertFalse(paint.isUnderlineText)
    }
}
