/*
 * Merges the map from a.getAll() into the current g_2 snapshot. Entries must pass the b key
 * filter, and set values are copied. Each surviving entry is written into a mutable copy under a
 * key built for its value type, and a fresh b_2 is built from that copy.
 */
package app.prefs

import O7.N
import b1.b_2
import b1.e_2
import b1.g_2
import b3.a_2

suspend fun Z0.e_2.migratePreferences(
    currentData: g_2
): g_2 {
    val keys = currentData.a().keys.map { key -> key.a }

    val all: Map<String, *> = a.getAll()

    // A missing key set means every key gets migrated
    val filteredMap = all.filterKeys { key -> this.b?.contains(key) ?: true }

    val cleanedMap = filteredMap.mapValues { (_, value) ->
        when (value) {
            is Set<*> -> value.toSet()
            else -> value
        }
    }

    // Holds only entries whose keys currentData lacks, so values already stored are never
    // overwritten.
    val keysAlreadyPersisted = cleanedMap.filterKeys { key -> keys.contains(key).not() }

    val mutableCurrentData = b_2(N.l(currentData.a()), false)

    // Values of any type not listed below are skipped.
    keysAlreadyPersisted.forEach { entry ->
        when (val entryValue = entry.value) {
            is Boolean -> mutableCurrentData.d(a_2.d(entry.key), entryValue)
            is Float -> mutableCurrentData.d(e_2(entry.key), entryValue)
            is Int -> mutableCurrentData.d(a_2.X(entry.key), entryValue)
            is Long -> mutableCurrentData.d(e_2(entry.key), entryValue)
            is String -> mutableCurrentData.d(a_2.E0(entry.key), entryValue)
            is Set<*> -> {
                mutableCurrentData.d(
                    e_2(entry.key),
                    entryValue as Set<String>
                )
            }
        }
    }

    return b_2(N.l(mutableCurrentData.a()), true)
}
