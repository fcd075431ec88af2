package selritia.utils

import com.sylavel.taus.common.data.settings.DateTimeUtil
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Times of the live blog: the "updated" time of the live kicker and video lengths.
 */
object TimeFormatter {
    private val updated = DateTimeFormatter.ofPattern("h:mma d MMM yyyy", Locale.ENGLISH)

    /** An ISO-8601 time with offset as local "h:mma d MMM yyyy"; other text is returned as it is. */
    fun format(time: String?): String? = time?.let {
        runCatching { OffsetDateTime.parse(it).atZoneSameInstant(ZoneId.systemDefault()).format(updated) }
            .getOrDefault(it)
    }

    /** A video length in milliseconds as m:ss (h:mm:ss from an hour). */
    fun formatDuration(millis: Long): String = DateTimeUtil.convertMillisToDurationString(millis)
}
