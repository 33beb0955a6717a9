/*
 * Shared holder for a lock, an instance map and a named preferences DataStore extension.
 */
package app.prefs2

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal object DataStoreHolder {

    val instances = mutableMapOf<Any, Any>()

    val lock = Any()

    val Context.dataStore by preferencesDataStore(name = "NorriviaDataStore")
}
