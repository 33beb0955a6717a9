/*
 * Looks up a pattern by key in the localization cache and formats it with the args. It falls back
 * to the key text on a missing entry or a formatting error. Each pair of ** markers is then turned
 * into a bold span.
 */
package app.localization

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import logging.Logs
import org.joda.time.format.DateTimeFormat
import repository.LocalizationsRepository
import text.BaseTextFormatter
import usecase.GetStringLocalizationsUseCase

/**
 * Formats strings using localized patterns and converts **bold** markers into Android spans.
 */
internal class LocalizedTextFormatter(
    private val getStringLocalizationsUseCase: GetStringLocalizationsUseCase,
) : BaseTextFormatter() {

    init {
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }

    override fun format(key: String, vararg args: Any?): SpannableStringBuilder {
        val result = runCatching {
            val store = (getStringLocalizationsUseCase.repository as LocalizationsRepository).store
            val localizedPattern = store.cache[key] as String? ?: key
            // With no args the pattern is returned unformatted, so % characters stay as written.
            if (args.isNotEmpty()) String.format(localizedPattern, *args) else localizedPattern
        }
        result.exceptionOrNull()?.let { Logs.tree.error(it) }
        val localizedText = result.getOrNull() ?: key
        val builder = SpannableStringBuilder(localizedText)

        // For "a **b** c": open 2, close 5. Removing the first marker moves the second to 3..5.
        // After removing it the text is "a b c", and the bold span covers 3 to 3, the "b". A
        // single unpaired ** gives close -1, the loop stops, and the marker stays.
        while (builder.contains("**")) {
            val openIndex = builder.indexOf("**")
            val closeIndex = builder.indexOf("**", openIndex + 2)
            if (openIndex < 0 || closeIndex <= 0) {
                break
            }

            builder.replace(openIndex, openIndex + 2, "")
            builder.replace(closeIndex - 2, closeIndex, "")
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                openIndex,
                closeIndex - 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }

        return builder
    }
}
