/*
 * Builds a DataStore Preferences migration from the named SharedPreferences file, passing the
 * object's single mutable keysToMigrate set, which starts empty, as the keys to carry over.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

object PreferencesMigrationHelper {

    val keysToMigrate = LinkedHashSet<String>()

    /**
     * Each call passes the same keysToMigrate set to its migration.
     */
    fun create(
        context: Context,
        sharedPreferencesName: String
    ): DataMigration<Preferences> = SharedPreferencesMigration(
        context,
        sharedPreferencesName,
        keysToMigrate,
    )
}
