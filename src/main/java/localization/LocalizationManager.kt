/*
 * Implementers supply only format; get falls back to it with no arguments.
 */
package localization

import android.text.SpannableStringBuilder

/** Localized texts by key. */
interface LocalizationManager {
    fun format(key: String, vararg args: Any?): SpannableStringBuilder

    fun get(key: String): CharSequence = format(key)
}
