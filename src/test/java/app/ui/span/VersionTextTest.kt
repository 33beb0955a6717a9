/*
 * Checks the version text that SpanActionLambda builds with VersionRepository: a version line
 * always, and a released line only when the input carries a date. The LocalizationManager here
 * renders each key followed by its arguments, so the expected strings show which key was used and
 * with what values.
 */
package app.ui.span

import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import app.ui.theme.ResourceProvider
import com.norrivia.version.feature.model.VersionInputData
import localization.LocalizationManager
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import versioning.VersionRepository

@RunWith(RobolectricTestRunner::class)
class VersionTextTest {
    private val texts = object : LocalizationManager {
        // For example, format("k", "2.4.0") gives "k 2.4.0"; several arguments would be joined
        // with ", ".
        override fun format(key: String, vararg args: Any?) = SpannableStringBuilder("$key ${args.joinToString()}")
    }
    private val repository = VersionRepository(texts, object : ResourceProvider(null) {
        override fun getThemedContext(): ContextThemeWrapper? = null
    })

    /**
     * Only the date varies; the version name "2.4.0" is what appears after the version key.
     */
    private fun text(date: DateTime?) =
        SpanActionLambda(VersionInputData(null, null, null, "2.4.0", 240, date, null, null), 4, repository).invoke().toString()

    @Test
    fun releasedLineShowsOnlyWithADate() {
        // The version line keeps its trailing newline even when no released line follows.
        assertEquals("label_update_dialog_description_version 2.4.0\n", text(null))
        // Built in the default zone at midday, so the formatted day does not shift with the
        // machine's time zone.
        val date = DateTime(2026, 12, 1, 12, 0, DateTimeZone.getDefault())
        assertEquals(
            "label_update_dialog_description_version 2.4.0\nlabel_update_dialog_description_released Dec 1 2026",
            text(date),
        )
    }
}
