/*
 * Gson calls create for each requested type. The factory answers only for exactly baseType and
 * returns null for every other type. The adapter it builds writes a JSON object whose "type" field
 * holds the runtime subtype's simple name, followed by the fields the subtype's own adapter
 * produces. On read, it removes "type" to choose that adapter. Register subtypes before Gson first
 * asks for baseType, because the delegate map is built inside create.
 */
package com.norrivia.core.gson

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes a class hierarchy through its base type: each value is written with a "type"
 * field holding its registered subtype's simple name, and read back as that subtype.
 */
class RuntimeTypeAdapterFactory<T : Any>(private val baseType: Class<T>) : TypeAdapterFactory {
    /**
     * Keys are simple names, so two subtypes with the same simple name in different packages
     * replace each other here.
     */
    private val subtypes = LinkedHashMap<String, Class<*>>()

    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapterFactory<T> {
        subtypes[type.simpleName] = type
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // The match is exact, so a request for a subtype itself gets null and falls through to
        // Gson's other factories.
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonObject::class.java)
        // getDelegateAdapter skips this factory, so each delegate serializes the subtype by its
        // own fields without coming back here.
        val delegates = subtypes.mapValues { gson.getDelegateAdapter(this, TypeToken.get(it.value)) }
        // nullSafe handles JSON null and null values, so write and read only see non-null input.
        return object : TypeAdapter<R>() {
            override fun write(out: JsonWriter, value: R?) {
                if (value == null) return out.nullValue().let { }
                // For example, a value of registered class Foo is written as {"type":"Foo", …Foo's
                // fields}; an unregistered runtime class throws.
                val name = value.javaClass.simpleName
                @Suppress("UNCHECKED_CAST")
                val delegate = delegates[name] as TypeAdapter<R>?
                    ?: throw JsonParseException("Subtype $name of $baseType is not registered")
                val json = JsonObject()
                json.add(TYPE_FIELD, JsonPrimitive(name))
                delegate.toJsonTree(value).asJsonObject.entrySet().forEach { json.add(it.key, it.value) }
                elementAdapter.write(out, json)
            }

            override fun read(reader: JsonReader): R? {
                val json = elementAdapter.read(reader) ?: return null
                // The field is removed before delegating, so the subtype's adapter never sees it;
                // input without it throws.
                val name = json.remove(TYPE_FIELD)?.asString
                    ?: throw JsonParseException("No $TYPE_FIELD field for $baseType")
                @Suppress("UNCHECKED_CAST")
                val delegate = delegates[name] as TypeAdapter<R>?
                    ?: throw JsonParseException("Unknown subtype $name of $baseType")
                return delegate.fromJsonTree(json)
            }
        }.nullSafe()
    }

    private companion object {
        const val TYPE_FIELD = "type"
    }
}
