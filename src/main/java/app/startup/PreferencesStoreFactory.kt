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
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader
import java.io.IOException

class PreferencesStoreFactory private constructor(
    val mode: Int,
    val source: Any,
    val context: Any
) : Function0<Any> {

    constructor(sharedPreferencesNames: Iterable<String>, context: Context) : this(0, sharedPreferencesNames, context)

    /**
     * The argument order is swapped here: the reader is stored as source and the connection as
     * context.
     */
    constructor(http2Connection: Http2Connection, http2Reader: Http2Reader) : this(1, http2Reader, http2Connection)

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val names = source as Iterable<String>
                val context = this.context as Context
                // The lock makes the lookup and insert one step, so concurrent calls get the same
                // store for "splash_preferences" instead of creating two.
                val store = synchronized(DataStoreHolder.lock) {
                    val instances = DataStoreHolder.instances
                    var existingStore = instances["splash_preferences"]
                    if (existingStore == null) {
                        // Migrations are built only when the store is first created; an empty name
                        // list gives none.
                        val migrations = names.map { PreferencesMigrationHelper.create(context, it) }
                        val newStore = PreferenceDataStoreFactory.create(
                            null,
                            migrations,
                            CoroutineScope(Dispatchers.IO + SupervisorJob()),
                            LazyProvider(context, 2)
                        )
                        instances["splash_preferences"] = newStore
                        existingStore = newStore
                    }
                    existingStore as DataStore<Preferences>
                }
                // Key type chosen from the stored value's type
                val type = Boolean::class
                val key: Preferences.Key<*> = when (type) {
                    Int::class -> intPreferencesKey("isFirstTimeStart")
                    Double::class -> doublePreferencesKey("isFirstTimeStart")
                    String::class -> stringPreferencesKey("isFirstTimeStart")
                    Boolean::class -> booleanPreferencesKey("isFirstTimeStart")
                    Float::class -> floatPreferencesKey("isFirstTimeStart")
                    Long::class -> longPreferencesKey("isFirstTimeStart")
                    else -> throw IllegalStateException("Type: ${Boolean::class} must be one of Int, Double, String, Boolean, Float, Long")
                }
                return DataStoreKey(store, key)
            }
            else -> {
                val http2Reader = source as Http2Reader
                val http2Connection = context as Http2Connection
                // This stays INTERNAL_ERROR unless every frame is read and the loop ends normally.
                var errorCode = ErrorCode.INTERNAL_ERROR
                try {
                    // The first read must find the SETTINGS preface; a false result is turned into
                    // an IOException.
                    if (!http2Reader.nextFrame(true, this)) {
                        throw java.io.IOException("Required SETTINGS preface not received")
                    }
                    while (http2Reader.nextFrame(false, this)) {
                    }
                    errorCode = ErrorCode.NO_ERROR
                } catch (e: java.io.IOException) {
                    // On IOException, PROTOCOL_ERROR is used for both the connection and its
                    // streams, and the exception is passed as the cause.
                    ErrorCode.PROTOCOL_ERROR.apply {
                        http2Connection.close(this, this, e)
                    }
                    http2Reader.closeQuietly()
                    // The IOException is not rethrown, so the caller gets Unit.
                    return Unit
                } catch (th: Throwable) {
                    // errorCode is still INTERNAL_ERROR here; the reader is closed before the
                    // throwable is rethrown.
                    http2Connection.close(errorCode, ErrorCode.INTERNAL_ERROR, null)
                    http2Reader.closeQuietly()
                    throw th
                }
                // After a clean end, the connection closes with NO_ERROR and open streams get
                // CANCEL.
                http2Connection.close(errorCode, ErrorCode.CANCEL, null)
                http2Reader.closeQuietly()
                return Unit
            }
        }
    }
}
