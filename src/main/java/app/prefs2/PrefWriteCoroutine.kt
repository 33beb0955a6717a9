/*
 * Transforms one DataStore entry inside a single edit; update gets the current value or null, and
 * a null result deletes the key.
 */
package app.prefs2

import androidx.datastore.preferences.core.edit

internal suspend fun DataStoreKey.updateValue(update: suspend (Any?) -> Any?) {
    dataStore.edit {
        val value = update(it[key])
        if (value != null) {
            it[key] = value
        } else {
            it.remove(key)
        }
    }
}
