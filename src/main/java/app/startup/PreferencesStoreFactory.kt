/*
 * Builds, as a lazy initializer, the pair of a shared preferences DataStore and the key of the
 * first-start flag. Under a global lock it reuses the store registered as "splash_preferences", or
 * creates one with a migration for each given SharedPreferences name and registers it, so later
 * invocations return that same instance. The key is then built to match the flag's Boolean type.
 */
package app.startup

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.PreferencesMigrationHelper
import app.prefs2.DataStoreHolder
import app.prefs2.DataStoreKey
import app.home.LazyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

class PreferencesStoreFactory private constructor(
    val mode: Int,
    val source: Any,
    val context: Any
) : Function0<Any> {

    /**
     * The public entry point always selects mode 0, and the names become migration sources.
     */
    constructor(sharedPreferencesNames: Iterable<String>, context: Context) : this(0, sharedPreferencesNames, context)

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val names = source as Iterable<String>
                val context = this.context as Context
                // The lock makes the lookup and the insert one atomic step, so two threads
                // starting at once cannot each create a store for the same name.
                val store = synchronized(DataStoreHolder.lock) {
                    val instances = DataStoreHolder.instances
                    var existingStore = instances["splash_preferences"]
                    if (existingStore == null) {
                        // An empty name list, which is what the repository passes, yields no
                        // migrations.
                        val migrations = names.map { PreferencesMigrationHelper.create(context, it) }
                        // The scope runs on the IO dispatcher with a supervisor job, so a failing
                        // child does not cancel the store's scope. The file location comes from
                        // LazyProvider.
                        val newStore = PreferenceDataStoreFactory.create(
                            null,
                            migrations,
                            CoroutineScope(Dispatchers.IO + SupervisorJob()),
                            LazyProvider(context, 2) as () -> File
                        )
                        instances["splash_preferences"] = newStore
                        existingStore = newStore
                    }
                    existingStore as DataStore<Preferences>
                }
                // Key type chosen from the stored value's type
                val type = Boolean::class
                // With type fixed to Boolean, only the Boolean branch is taken, giving a Boolean
                // key named isFirstTimeStart.
                val key: Preferences.Key<*> = when (type) {
                    Int::class -> intPreferencesKey("isFirstTimeStart")
                    Double::class -> doublePreferencesKey("isFirstTimeStart")
                    String::class -> stringPreferencesKey("isFirstTimeStart")
                    Boolean::class -> booleanPreferencesKey("isFirstTimeStart")
                    Float::class -> floatPreferencesKey("isFirstTimeStart")
                    Long::class -> longPreferencesKey("isFirstTimeStart")
                    else -> throw IllegalStateException("Type: ${Boolean::class} must be one of Int, Double, String, Boolean, Float, Long")
                }
                return DataStoreKey(store, key as Preferences.Key<Any>)
            }
            // Mode 1 was a copy of OkHttp's HTTP/2 reader loop (internal API, never constructed).
            else -> throw UnsupportedOperationException()
        }
    }
}
