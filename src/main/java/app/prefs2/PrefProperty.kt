package app.prefs2

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PrefProperty(val key: String?): ReadOnlyProperty<PrefStore, Any?> {

    override fun getValue(thisRef: PrefStore, property: KProperty<*>): Any? {
        // Any read failure becomes null; a null key falls back to the property name.
        return kotlin.runCatching {
            PrefStore.readPreference(thisRef, key ?: property.name, property)
        }.getOrNull()
    }

    operator fun setValue(thisRef: PrefStore, property: KProperty<*>, value: Any?) {
        return thisRef.save(key ?: property.name, value)
    }


}
