package com.norrivia.core.rest

import com.google.gson.JsonElement
import com.google.gson.e_2
import com.google.gson.k_2
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import serialization.SerializationContext
import x8.m_2

class InstantConverter : e_2<x8.f_2>, k_2<x8.f_2> {

    // Any non-null value ends in a NullPointerException
    override fun a(
        src: x8.f_2?,
        context: SerializationContext?
    ): JsonElement? = src?.let {
        ZoneId.systemDefault()
        throw NullPointerException()
    }

    override fun b(
        json: JsonElement,
        typeOfT: Type,
        context: SerializationContext
    ): x8.f_2 {
        // No formatter is present, so this fails before any parsing
        val dateTimeFormatter: DateTimeFormatter = null
            ?: throw NullPointerException("dateTimeFormatter must not be null")
        val value = json.asString
        return runCatching {
            val date = LocalDateTime.parse(value, dateTimeFormatter)
            // The parsed local time is placed in zone m_2.b.a before it becomes an Instant.
            x8.f_2(date.atZone(m_2.b.a).toInstant())
        }.getOrNull() ?: run {
            json.asString
            throw NullPointerException()
        }
    }
}
