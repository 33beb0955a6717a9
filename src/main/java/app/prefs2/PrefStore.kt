/*
 * Stores typed values in a named SharedPreferences file and exposes them as property delegates.
 * Subclasses call initSharedPreferences first; until then sharedPreferences stays null, so reads
 * return null and save and clear do nothing. Reads go through readPreference, which picks a getter
 * from the property's declared type and falls back to Gson JSON for lists and other objects, or to
 * the stored name for enums. save mirrors that mapping by the value's runtime type, so both sides
 * must agree for a value to round-trip.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.functions
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaType
import t7.PrefOption

abstract class PrefStore(private val context: Context, private val gson: Gson) {

    companion object {
        /**
         * Returns null when no file is open or the key is absent, letting PrefDefaultProperty
         * apply its default.
         */
        fun readPreference(store: PrefStore, key: String, property: KProperty<*>): Any? {
            val sharedPreferences = store.sharedPreferences
            return if (sharedPreferences?.contains(key) == true) {
                // A classifier that is not a class makes this cast throw, which the delegates'
                // runCatching turns into null or the default.
                val kClass = property.returnType.classifier as KClass<*>
                when (kClass) {
                    String::class -> {
                        sharedPreferences.getString(key, null)
                    }
                    Int::class -> {
                        sharedPreferences.getInt(key, 0)
                    }
                    Boolean::class -> {
                        sharedPreferences.getBoolean(key, false)
                    }
                    Float::class -> {
                        sharedPreferences.getFloat(key, 0f)
                    }
                    Double::class -> {
                        // Doubles are kept as floats to match save, so 0.1 reads back as about
                        // 0.10000000149.
                        sharedPreferences.getFloat(key, 0f).toDouble()
                    }
                    Long::class -> {
                        sharedPreferences.getLong(key, 0L)
                    }
                    else -> {
                        val json = sharedPreferences.getString(key, null)
                        // Nullability is stripped so List? and enum? properties take the same
                        // branches as their non-null forms.
                        if (property.returnType.withNullability(false).isSubtypeOf(List::class.starProjectedType)) {
                            val sType = property.returnType.javaType
                            // The first type argument is the element type, so a List<Foo> property
                            // parses as Foo elements rather than untyped JSON objects.
                            val type = (sType as ParameterizedType).actualTypeArguments.first()
                            if (json != null)
                                store.gson.fromJson(StringReader(json), TypeToken.getParameterized(List::class.java, type))
                            else null
                        }
                        else if (property.returnType.withNullability(false).isSubtypeOf(Enum::class.starProjectedType)) {

                            val mEnum = property.returnType.classifier as KClass<*>
                            var result: Any? = null
                            // Looks up a function named valueOf and calls it with the stored
                            // string; if none is found the result stays null.
                            mEnum.functions.find { it.name == "valueOf" }?.apply {
                                result = this.call(json)
                            }
                            result
                        }
                        else {
                            if (json != null)
                                // Other types are parsed from JSON with their erased class, so
                                // Gson does not see their own generic arguments.
                                store.gson.fromJson(StringReader(json), TypeToken.get(kClass.java))
                            else null
                        }
                    }
                }
            } else null
        }
    }

    /**
     * Opened on first access once a file name is set; the early return in the elvis leaves the
     * field null, so later accesses retry.
     */
    var sharedPreferences: SharedPreferences? = null
        get() {
            if (field == null) {
                field = this.context.getSharedPreferences(prefsFileName ?: return null, Context.MODE_PRIVATE)
            }
            return field
        }

    private var prefsFileName: String? = null

    fun getGson() = gson

    fun initSharedPreferences(name: String) {
        prefsFileName = name
        // Dropping the cached instance makes the next access open the newly named file.
        sharedPreferences = null
    }

    /**
     * Nullable delegates with no default; a missing key reads as null.
     */
    fun <T> pref() = PrefProperty<T>(null)
    fun <T> pref(key: String) = PrefProperty<T>(key)
    /**
     * Delegates with a default; a null key falls back to the property name.
     */
    fun <T : Any> pref(key: String?, defaultValue: T) = PrefDefaultProperty(key, defaultValue, null)
    fun <T : Any> pref(defaultValue: T, option: PrefOption? = null) = PrefDefaultProperty(null, defaultValue, option)

    /**
     * Writes one value with the editor call for its runtime type and commits with apply(), which
     * writes to disk in the background; with no file open nothing is written.
     */
    fun <T> save(key: String, value: T?) {
        return sharedPreferences?.edit()?.run {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Double -> putFloat(key, value.toFloat())
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Enum<*> -> putString(key, value.name)
                // Removing the key makes later reads return null or the default.
                null -> remove(key)
                else -> {
                    putString(key, gson.toJson(value))
                }
            }
            apply()
        } ?: Unit
    }

    fun remove(key: String) = save(key, null)

    fun clear() {
        // Clears only the currently opened file.
        sharedPreferences?.edit()?.run {
            clear()
            apply()
        }
    }

    /**
     * Parses the stored JSON as any reified type, generic arguments included; a missing key passes
     * null to Gson, which gives null.
     */
    inline fun <reified T> read(key: String): T = getGson().fromJson(sharedPreferences?.getString(key, null), object : TypeToken<T>() {}.type)
}
