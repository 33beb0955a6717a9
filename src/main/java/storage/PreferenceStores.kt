package storage

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** Files of the app's preference DataStores. */
object PreferenceStores {
    fun create(context: Context, name: String): File = context.preferencesDataStoreFile(name)
}
