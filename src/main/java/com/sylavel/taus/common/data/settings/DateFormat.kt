/*
 * Turns news dates, epoch instants and date strings into display text, either as relative phrases
 * from plural and string resources or as fixed date patterns. Most methods build a
 * SimpleDateFormat on each call and set its zone from the input. getSimpleDateFormat instead hands
 * out one shared instance and re-patterns it each time. The article and h2o conversions go through
 * formatDate, which turns a parse failure into an empty string, and the relative-time methods
 * return empty text when no time range matches.
 */
package com.sylavel.taus.common.data.settings

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.annotation.PluralsRes
import com.sylavel.api.content.model.newscontent.NewsDate
import com.sylavel.taus.common.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateFormat {

    /**
     * The default locale is read once, when this object is first used, so later locale changes do
     * not reach this instance.
     */
    @SuppressLint("ConstantLocale")
    private val simpleDateFormat = SimpleDateFormat(
        "",
        Locale.getDefault()
    )

    /**
     * Parses the NewsDate text as yyyy-MM-dd HH:mm:ss in the date's own zone; a null date, null
     * fields or unparseable text leave the result empty.
     */
    fun toRelativeTime(context: Context, date: NewsDate?): String {
        var relativeTimeString = ""

        try {
            val defaultTimeZone = TimeZone.getDefault()

            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            // An empty or unknown zone ID makes TimeZone.getTimeZone fall back to GMT.
            val timeZone = TimeZone.getTimeZone(date?.timezone.orEmpty())
            simpleDateFormat.timeZone = timeZone

            TimeZone.setDefault(timeZone)
            val now: Calendar = Calendar.getInstance()
            val currentTimeMilliSeconds = now.time.time

            // Putting the default back right after reading the clock leaves the process-wide zone
            // unchanged for other code.
            TimeZone.setDefault(defaultTimeZone)

            val timeInMilliSeconds: Date? = date?.date?.let { simpleDateFormat.parse(it) }

            if (timeInMilliSeconds != null) {
                val diff = currentTimeMilliSeconds - timeInMilliSeconds.time

                // Under one hour shows whole minutes (150000 ms gives 2). From 60 up to but not
                // including 90 minutes shows the single hour string. At 90 minutes or more the
                // result stays empty.
                if (diff < 60 * 60 * 1000) {
                    val mins: Int = (diff / (1000 * 60)).toInt()

                    relativeTimeString = context.resources.getQuantityString(
                        R.plurals.date_time_minutes, mins, mins
                    )
                } else if (diff in (1 * 60 * 60 * 1000) until (1 * 90 * 60 * 1000)) {
                    relativeTimeString = context.getString(R.string.date_time_hour)
                }
            }
        } catch (e: ParseException) {
            // Default relative time is set to empty string.
        }

        return relativeTimeString
    }

    /**
     * Applies the same minute and hour ranges as the NewsDate overload, but takes an
     * epoch-millisecond instant and lets the caller choose the minutes plural.
     */
    fun toRelativeTime(
        context: Context,
        timeInMilliSecond: Long,
        timeZone: String,
        @PluralsRes minutePlural: Int = R.plurals.date_time_minutes
    ): String {

        var relativeTimeString = ""

        val defaultTimeZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(timeZone))
        val now: Calendar = Calendar.getInstance()
        val currentTimeMilliSeconds: Long = now.time.time

        TimeZone.setDefault(defaultTimeZone)

        val diff = currentTimeMilliSeconds - timeInMilliSecond

        if (diff < 60 * 60 * 1000) {
            val mins: Int = (diff / (1000 * 60)).toInt()

            relativeTimeString = context.resources.getQuantityString(
                minutePlural, mins, mins
            )
        } else if (diff in (1 * 60 * 60 * 1000) until (1 * 90 * 60 * 1000)) {
            relativeTimeString = context.getString(R.string.date_time_hour)
        }

        return relativeTimeString
    }

    /**
     * An empty or malformed date makes parse throw, which is logged and yields an empty string.
     */
    fun formatDate(
        date: String,
        currentFormat: SimpleDateFormat,
        newFormat: SimpleDateFormat
    ): String {
        try {
            val currentDate = currentFormat.parse(date)
            currentDate?.let {
                return newFormat.format(it)
            }
        } catch (e: java.text.ParseException) {
            Log.v("DateUtils", " wrong date format")
        }
        return ""
    }

    /**
     * Unlike formatDate, this lets ParseException reach the caller and returns the input unchanged
     * only when parse yields null.
     */
    @Throws(ParseException::class)
    fun formatDateFromDateString(
        inputDateFormat: String,
        outputDateFormat: String,
        inputDate: String
    ): String {
        val inputDateFormat =
            java.text.SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val outputDateFormat =
            java.text.SimpleDateFormat(outputDateFormat, Locale.getDefault())
        val date = inputDateFormat.parse(inputDate)
        return date?.let { outputDateFormat.format(it) } ?: inputDate
    }

    /**
     * Runs the reader on a Calendar for now, such as { get(Calendar.DAY_OF_MONTH) }, and returns
     * its number as text, or null if it throws.
     */
    fun getCurrentCalendarInfo(format: Calendar.() -> Int): String? = try {
        val dateNow = Calendar.getInstance()
        format.invoke(dateNow).toString()
    } catch (exc: Exception) {
        Log.v("DateUtils", " An error occurred while formatting date ${exc.message}")
        null
    }

    /**
     * Every caller gets the same instance, so applying a new pattern also changes what earlier
     * returned references format with.
     */
    fun getSimpleDateFormat(dateFormatPattern: String): SimpleDateFormat = simpleDateFormat.apply {
        applyPattern(dateFormatPattern)
    }

    fun getTimeFromTimeStamp(timestamp: Int): String {
        val cal: Calendar = Calendar.getInstance()
        // The timestamp is in seconds; the 1000L factor makes the product a Long, so large values
        // do not overflow Int.
        cal.timeInMillis = timestamp * 1000L
        val timeText: String =
            android.text.format.DateFormat.format("hh:mma", cal).toString()
        // For example, 09:05PM becomes 09:05pm; markers in other locales are left as they are.
        return timeText.replace("AM", "am").replace("PM", "pm")

    }

    /**
     * Both formats use the item's zone, so a source time of 14:00:00 prints as 2:00PM whatever the
     * device zone is.
     */
    fun NewsDate.asArticlePageDateFormat(): String {

        val originalDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val articlePageDateFormat =
            SimpleDateFormat("h:mma MMMM d, yyyy", Locale.getDefault())
        articlePageDateFormat.timeZone = TimeZone.getTimeZone(timezone.orEmpty())

        originalDateFormat.timeZone = TimeZone.getTimeZone(timezone.orEmpty())

        return formatDate(
            date ?: "",
            originalDateFormat,
            articlePageDateFormat
        )
    }

    fun giftDateFormatString(inputDate: String): String {

        if (inputDate.isEmpty())
            return ""

        // The trailing Z marks UTC, so the text is read in UTC and shown as the device's own date.
        val originalDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        originalDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val giftDateFormat =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // Malformed non-empty text makes parse throw ParseException, which this method does not
        // catch.
        val date = originalDateFormat.parse(inputDate)

        date?.let { return giftDateFormat.format(it) }
        return inputDate
    }

    fun h2oDateFormat(pDate: NewsDate): String {

        val originalDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val h2oDateFormat = SimpleDateFormat("MMMM d, yyyy h:mma", Locale.getDefault())
        // Only the input format gets the news zone, so the output appears in the device's default
        // zone, unlike asArticlePageDateFormat.
        originalDateFormat.timeZone = TimeZone.getTimeZone(pDate.timezone.orEmpty())

        return formatDate(
            pDate.date ?: "",
            originalDateFormat,
            h2oDateFormat
        )
    }

    /**
     * Chooses the largest whole unit of elapsed time: hours under a day, otherwise minutes under
     * an hour, otherwise seconds under a minute, otherwise a dd/MM/yyyy date.
     */
    fun toCalviNexRelativeTime(
        context: Context,
        timeInMilliSecond: Long,
        @PluralsRes secondPlural: Int = R.plurals.date_time_seconds,
        @PluralsRes minutePlural: Int = R.plurals.date_time_minutes,
        @PluralsRes hourPlural: Int = R.plurals.date_time_hours
    ): String {
        val difference = System.currentTimeMillis() - timeInMilliSecond

        val completeSeconds = TimeUnit.MILLISECONDS.toSeconds(difference)
        val completeHours = TimeUnit.MILLISECONDS.toHours(difference)
        // These are the minutes past the last full hour; 2 h 5 min elapsed gives completeHours 2
        // and 5 here.
        val completeMinuteDifferenceFromLastFullHour =
            TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.HOURS.toMinutes(completeHours)

        return try {
            when {
                completeHours in 1..23 -> {
                    context.resources.getQuantityString(
                        hourPlural,
                        completeHours.toInt(),
                        completeHours
                    )
                }
                completeHours == 0L && completeMinuteDifferenceFromLastFullHour in 1..59 -> {
                    context.resources.getQuantityString(
                        minutePlural,
                        completeMinuteDifferenceFromLastFullHour.toInt(),
                        completeMinuteDifferenceFromLastFullHour
                    )
                }
                completeHours == 0L && completeMinuteDifferenceFromLastFullHour == 0L && completeSeconds < 60 -> {
                    context.resources.getQuantityString(
                        secondPlural,
                        completeSeconds.toInt(),
                        completeSeconds
                    )
                }
                else -> {
                    // Reached after 24 hours or more, and for instants a minute or more in the
                    // future, whose negative counts miss every earlier range.
                    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = timeInMilliSecond
                    formatter.format(calendar.time)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing resource, is printed and becomes an empty string.
            e.printStackTrace()
            ""
        }
    }
}
