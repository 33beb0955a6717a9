package locale

import android.content.Context
import com.norrivia.luckydays.R

/** The language of the app's texts, which names their file. */
class LocaleProvider(private val context: Context) {
    fun localeName(): String = context.getString(R.string.app_language)
}
