/*
 * A read-only delegate for PrefStore properties that reads the stored value by key or property
 * name and falls back to a default.
 */
package app.prefs2

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import t7.PrefOption

class PrefDefaultProperty<T : Any>(val key: String?, val defaultValue: T, option: PrefOption?): ReadOnlyProperty<PrefStore, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PrefStore, property: KProperty<*>): T {
        // A missing key, a null read and a thrown exception all yield defaultValue.
        return kotlin.runCatching {
            PrefStore.readPreference(thisRef, key ?: property.name, property)
                ?: defaultValue
        }.getOrNull() as T? ?: defaultValue
    }

}
