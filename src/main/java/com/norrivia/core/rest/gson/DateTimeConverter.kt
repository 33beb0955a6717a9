/*
 * Converts Joda DateTime values to and from JSON for Gson, acting as both serializer and
 * deserializer. Serializing always writes a UTC string ending in a literal Z. Deserializing tries
 * the offset pattern first and then the java.util.Date parser, and it also accepts an object
 * holding day, month and year strings. Input that cannot be read gives null instead of an
 * exception.
 */
package com.norrivia.core.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.Date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat

class DateTimeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * Reads a numeric offset where the Z letter stands, and Joda shifts the parsed instant into
     * the default zone.
     */
    private val parseFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    /**
     * Prints Z as a literal letter after UTC fields. For example, a value at 10:30 +02:00 comes
     * out as 08:30 followed by Z.
     */
    private val utcFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src != null) {
            return JsonPrimitive(utcFormatter.print(src.withZone(DateTimeZone.UTC)))
        }

        return null
    }

    /**
     * Returns null for null, JsonNull, numeric, boolean or empty-string input, and for any text or
     * object that no branch can read.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? {
        var dateTime: DateTime? = null

        if (json != null) {
            if (json is JsonPrimitive) {
                if (json.asJsonPrimitive.isString) {
                    if ((json.asString?.length ?: 0) > 0) {
                        dateTime = try {
                            parseFormatter.parseDateTime(json.asString)
                        } catch (e: Exception) {
                            null
                        }

                        if (dateTime == null) {
                            dateTime = try {
                                parseFormatter.parseDateTime(json.asString)
                            } catch (e: Exception) {
                                null
                            }
                        }

                        // Fall back to the lenient java.util.Date parser
                        if (dateTime == null) {
                            dateTime = runCatching {
                                Date.parse(json.asString).let { DateTime(it) }
                            }.getOrNull()
                        }
                    }
                }
            } else if (json is JsonObject) {
                // All three fields must be JSON strings, so a numeric field such as day 5 gives
                // null. A non-numeric string or an out-of-range value such as month 13 throws, and
                // the catch below absorbs it.
                try {
                    val dayJson = json.asJsonObject.get("day")
                    val monthJson = json.asJsonObject.get("month")
                    val yearJson = json.asJsonObject.get("year")
                    if (dayJson is JsonPrimitive && dayJson.asJsonPrimitive.isString &&
                            monthJson is JsonPrimitive && monthJson.asJsonPrimitive.isString &&
                            yearJson is JsonPrimitive && yearJson.asJsonPrimitive.isString) {
                        val year = yearJson.asString.toInt()
                        val month = monthJson.asString.toInt()
                        val day = dayJson.asString.toInt()
                        // Builds midnight in the default zone, because ISOChronology.getInstance()
                        // uses that zone.
                        dateTime = DateTime(year, month, day, 0, 0, ISOChronology.getInstance())
                    }
                } catch (e: Exception) {
                    // Malformed date object, result stays null
                }
            }
        }
        return dateTime
    }
}
