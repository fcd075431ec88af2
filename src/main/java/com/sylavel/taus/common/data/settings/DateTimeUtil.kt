package com.sylavel.taus.common.data.settings

import android.content.Context
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Time texts of the story rows: how long ago a story was published, and a media length.
 */
object DateTimeUtil {

    /** Hours, minutes or seconds ago within a day, else the dd/MM/yyyy date (as [DateFormat.toCalviNexRelativeTime]). */
    fun getRelativeIssueDateForStory(timeInMillis: Long, context: Context): String =
        DateFormat.toCalviNexRelativeTime(context, timeInMillis)

    /** A length in milliseconds as m:ss, or h:mm:ss from one hour. */
    fun convertMillisToDurationString(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return if (hours > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }
}
