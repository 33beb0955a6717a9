package app.prefs

import Z0.c_2
import Z0.d_2
import android.content.Context

object PreferencesMigrationHelper {

    /**
     * Shared by every store built here and starts empty.
     */
    val keysToMigrate = LinkedHashSet<String>()

    /**
     * Each call passes the same keysToMigrate set to its MigrationCheck.
     */
    fun createDataStore(
        context: Context,
        sharedPreferencesName: String
    ): c_2 = c_2(
        context,
        sharedPreferencesName,
        d_2.a,
        MigrationCheck(keysToMigrate, null),
        Z0.e_2::migratePreferences
    )
}
