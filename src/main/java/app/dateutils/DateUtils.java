/*
 * Formats dates as text in three ways: it converts a date string from one SimpleDateFormat pattern
 * to another, formats a NewsDate read in its own time zone, and formats an epoch-millisecond
 * timestamp with a pattern. formatNewsDate builds its two formatters and passes the string to
 * convertDateFormat, which returns an empty string instead of throwing when parsing fails.
 */
package app.dateutils;

import android.util.Log;

import com.sylavel.api.content.model.newscontent.NewsDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final int maxLength;
    public static final DateUtils INSTANCE = new DateUtils();
    public static final SimpleDateFormat sharedFormatter = new SimpleDateFormat("", Locale.getDefault());

    static {
        maxLength = 8;
    }

    // Uses the default pattern when bit 1 of mask is set.
    public static String formatTimestamp$default(DateUtils dateUtils, long timestamp, String pattern, int mask, Object obj) {
        if ((mask & 1) != 0) {
            pattern = "MMM dd, yyyy ";
        }
        return dateUtils.formatTimestamp(timestamp, pattern);
    }

    /**
     * Parses with currentFormat and prints with newFormat, so the text is read in currentFormat's
     * zone and written in newFormat's zone. On a ParseException or a null parse result it logs and
     * returns the empty string.
     */
    public final String convertDateFormat(String date, SimpleDateFormat currentFormat, SimpleDateFormat newFormat) {
        String valueName = "format(...)";
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(currentFormat, "currentFormat");
        Intrinsics.checkNotNullParameter(newFormat, "newFormat");
        try {
            Date parsed = currentFormat.parse(date);
            if (parsed != null) {
                String format = newFormat.format(parsed);
                Intrinsics.checkNotNullExpressionValue(format, valueName);
                return format;
            }
        } catch (ParseException e) {
            Log.v("DateUtils", " wrong date format");
        }
        return "";
    }

    public final String formatNewsDate(NewsDate pDate) {
        Intrinsics.checkNotNullParameter(pDate, "pDate");
        // Both formatters are created on each call, so no parsing state is shared between callers.
        // targetFormat keeps the default zone, so the output shows the device's local time.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat targetFormat = new SimpleDateFormat("MMMM d, yyyy h:mma", Locale.getDefault());
        String timezone = pDate.getTimezone();
        // A null zone becomes the empty ID, and TimeZone.getTimeZone gives GMT for any ID it
        // cannot read.
        sourceFormat.setTimeZone(TimeZone.getTimeZone(timezone == null ? "" : timezone));
        String date = pDate.getDate();
        return convertDateFormat(date == null ? "" : date, sourceFormat, targetFormat);
    }

    public final String formatTimestamp(long timestamp, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // The formatter is built from the pattern alone, so it uses the default locale and zone. A
        // malformed pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(timestamp));
    }
}
