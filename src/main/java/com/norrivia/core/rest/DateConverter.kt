/*
 * Acts as both a Gson JsonSerializer and a JsonDeserializer for java.util.Date, so it can be
 * registered for that type on a GsonBuilder. The safe call means a null Date makes serialize
 * return null without entering the body.
 */
package com.norrivia.core.rest

import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class DateConverter : JsonSerializer<Date>, JsonDeserializer<Date> {

    // Any non-null date ends in a NullPointerException
    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? = src?.let {
        throw NullPointerException()
    }

    // Reads the value and then always fails
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? = try {
        json.asString
        throw NullPointerException()
    } catch (e: Throwable) {
        json.asString
        throw NullPointerException()
    }
}
