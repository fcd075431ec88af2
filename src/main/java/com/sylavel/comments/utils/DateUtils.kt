package com.sylavel.comments.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** Comment times: the service gives ISO-8601 instants (createdAt, editableUntil). */
object DateUtils {
    const val dateFormat = "d MMM yyyy, h:mm a"

    /** The instant in the given pattern; empty when it is missing or not an instant. */
    fun formatDate(isoDate: String?, pattern: String): String =
        runCatching { SimpleDateFormat(pattern, Locale.getDefault()).format(Date.from(Instant.parse(isoDate))) }.getOrDefault("")

    /** Milliseconds from now until the instant; 0 when it has passed or is not an instant. */
    fun millisUntil(isoDate: String): Long =
        runCatching { Instant.parse(isoDate).toEpochMilli() - System.currentTimeMillis() }.getOrDefault(0L).coerceAtLeast(0L)
}
