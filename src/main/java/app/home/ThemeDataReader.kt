package app.home

import android.os.Bundle
import com.norrivia.core.theme.ThemeData

/** Reads the saved theme change with the typed getter of API 33. */
object ThemeDataReader {
    fun read(bundle: Bundle): ThemeData? = bundle.getParcelable("theme_change_data_key", ThemeData::class.java)
}
