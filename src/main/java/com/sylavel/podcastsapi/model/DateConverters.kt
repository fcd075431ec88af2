package com.sylavel.podcastsapi.model

import com.tickaroo.tikxml.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads and writes an RSS date (RFC 822, e.g. "Tue, 01 Dec 2026 06:00:00 +1100"). */
class DateConverters : TypeConverter<Date> {
    private val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)

    override fun read(value: String): Date = format.parse(value.trim())!!

    override fun write(value: Date): String = format.format(value)
}
