/*
 * Lazily creates one d_2 on the first read and returns that same instance afterwards. It is built
 * from the receiver's application context, the migrations produced for that context, the
 * corruption handler and the scope.
 */
package app.prefs

import android.content.Context
import b1.d_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferenceDataStoreDelegate(
    val fileName: String,
    private val corruptionHandler: r2.a_2?,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: n8.w
) : ReadOnlyProperty<Context, d_2> {

    private val lock = Any()

    @Volatile
    var dataStore: d_2? = null
        private set

    override fun getValue(thisRef: Context, property: KProperty<*>): d_2 {
        return dataStore ?: synchronized(lock) {
            // Rechecked under the lock so two racing first reads build only one instance.
            if (dataStore == null) {
                val applicationContext = thisRef.applicationContext
                dataStore = a.a_2.M(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    C8.j(applicationContext, 7, this)
                )
            }
            dataStore!!
        }
    }
}
