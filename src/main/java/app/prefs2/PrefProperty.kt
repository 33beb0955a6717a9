/*
 * A read-write delegate that maps a PrefStore property to a preference named by key, or by the
 * property name.
 */
package app.prefs2

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefProperty<T>(val key: String?): ReadWriteProperty<PrefStore, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PrefStore, property: KProperty<*>): T? {
        // Read exceptions are swallowed and give null, as a missing key does.
        return kotlin.runCatching {
            PrefStore.readPreference(thisRef, key ?: property.name, property)
        }.getOrNull() as T?
    }

    override fun setValue(thisRef: PrefStore, property: KProperty<*>, value: T?) {
        // A null value removes the key.
        return thisRef.save(key ?: property.name, value)
    }


}
