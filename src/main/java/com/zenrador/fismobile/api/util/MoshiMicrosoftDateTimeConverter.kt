/*
 * Moshi adapter for date-times in the Microsoft JSON form "/Date(1609459200000-0500)/": the
 * milliseconds give the instant and the optional offset the zone it is shown in (UTC when there
 * is none). Values are written back in the same form with their offset.
 */
package com.zenrador.fismobile.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class MoshiMicrosoftDateTimeConverter : JsonAdapter<ZonedDateTime>() {
    override fun fromJson(reader: JsonReader): ZonedDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val match = MoshiMicrosoftDateConverter.MICROSOFT_DATE.find(reader.nextString()) ?: return null
        val offset = match.groupValues[2].takeIf { it.isNotEmpty() }?.let { ZoneOffset.of(it.substring(0, 3) + ":" + it.substring(3)) }
        return Instant.ofEpochMilli(match.groupValues[1].toLong()).atZone(offset ?: ZoneOffset.UTC)
    }

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val offset = value.offset.id.let { if (it == "Z") "+0000" else it.replace(":", "") }
            writer.value("/Date(${value.toInstant().toEpochMilli()}$offset)/")
        }
    }
}
