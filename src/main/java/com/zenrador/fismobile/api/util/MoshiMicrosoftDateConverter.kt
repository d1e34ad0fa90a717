/*
 * Moshi adapter for dates in the Microsoft JSON form "/Date(1609459200000)/" (milliseconds since
 * the epoch, optionally followed by a "+hhmm" or "-hhmm" offset, which does not change the
 * instant). Dates are written back without an offset. YYYY_MM_DD_FORMATTER gives the plain
 * year-month-day text that some requests send.
 */
package com.zenrador.fismobile.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MoshiMicrosoftDateConverter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val match = MICROSOFT_DATE.find(reader.nextString()) ?: return null
        return Date(match.groupValues[1].toLong())
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue() else writer.value("/Date(${value.time})/")
    }

    companion object {
        internal val MICROSOFT_DATE = Regex("""/Date\((-?\d+)([+-]\d{4})?\)/""")

        @JvmField
        val YYYY_MM_DD_FORMATTER = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
