/*
 * Reads and clears a first-start flag kept in one preferences entry, which the lazy store builds
 * on first access.
 */
package app.startup

import android.content.Context
import app.prefs2.DataStoreKey
import app.prefs2.updateValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirstStartRepository(context: Context) : FirstStartSource {

    val store: Lazy<Any> = lazy(PreferencesStoreFactory(emptyList<String>(), context))

    override fun observeIsFirstStart(): Flow<Boolean> {
        val entry = store.value as DataStoreKey
        // Kind 0 maps each raw value so that a missing key emits true.
        return WrappedFlow(0, entry.dataStore.data.map { it[entry.key] }) as Flow<Boolean>
    }

    override suspend fun setFirstStartDone() {
        (store.value as DataStoreKey).updateValue { false }
    }
}
