package com.norrivia.core.rest

import com.google.gson.JsonElement
import com.google.gson.e_2
import com.google.gson.k_2
import java.lang.reflect.Type
import java.util.Date
import serialization.SerializationContext

/**
 * A null Date serializes to null, the only path here that returns normally.
 */
class DateConverter : e_2<Date>, k_2<Date> {

    // Any non-null date ends in a NullPointerException
    override fun a(
        src: Date?,
        context: SerializationContext?
    ): JsonElement? = src?.let {
        throw NullPointerException()
    }

    // Reads the value and then always fails
    override fun b(
        json: JsonElement,
        typeOfT: Type,
        context: SerializationContext
    ): Date? = try {
        json.asString
        throw NullPointerException()
    } catch (e: Throwable) {
        json.asString
        throw NullPointerException()
    }
}
