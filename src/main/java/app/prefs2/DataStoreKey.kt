/*
 * Pairs a DataStore with one untyped key, read and written by updateValue.
 */
package app.prefs2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class DataStoreKey(val dataStore: DataStore<Preferences>, val key: Preferences.Key<Any>)
