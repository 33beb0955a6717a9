package app.prefs2

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import t7.PrefOption

class PrefDefaultProperty(val key: String?, val defaultValue: Any, option: PrefOption?): ReadOnlyProperty<PrefStore, Any?> {

    override fun getValue(thisRef: PrefStore, property: KProperty<*>): Any? {
        // A missing entry and a failed read both give defaultValue, so this never returns null.
        return kotlin.runCatching {
            PrefStore.readPreference(thisRef, key ?: property.name, property)
                ?: defaultValue
        }.getOrNull() ?: defaultValue
    }

}
