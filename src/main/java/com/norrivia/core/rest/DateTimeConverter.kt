/*
 * Turns Joda DateTime values into JSON strings in the pattern yyyy-MM-dd HH:mm:ss and reads such
 * strings back. If that pattern fails, the caller's alternative patterns are tried in order, and
 * each result is passed through n with the default zone.
 */
package com.norrivia.core.rest

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.e_2
import com.google.gson.k_2
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import serialization.SerializationContext

class DateTimeConverter(private val alternativePatterns: Array<String>) : e_2<DateTime>, k_2<DateTime> {

    /**
     * Zoned to UTC, so text without an offset is read as UTC time.
     */
    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()

    override fun a(
        src: DateTime?,
        context: SerializationContext?
    ) = src?.let {
        JsonPrimitive(formatter.print(it.n(DateTimeZone.UTC)))
    }

    override fun b(
        json: JsonElement,
        typeOfT: Type,
        context: SerializationContext
    ): DateTime? = try {
        formatter.parseDateTime(json.asString).n(DateTimeZone.getDefault())
    } catch (e: Throwable) {
        val value: String = json.asString
        // Falls back to the alternative patterns; the first one that parses wins
        alternativePatterns.firstNotNullOfOrNull { pattern ->
            val patternFormatter = DateTimeFormat.forPattern(pattern).withZoneUTC()
            // A pattern that fails to parse gives null, so the search moves on; if none match or
            // the array is empty, b returns null.
            runCatching { patternFormatter.parseDateTime(value) }.getOrNull()
        }?.n(DateTimeZone.getDefault())
    }
}
