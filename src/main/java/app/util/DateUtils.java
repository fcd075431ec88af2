/*
 * Formats durations given in seconds and converts date strings from one SimpleDateFormat to
 * another, through a shared instance. Neither method reports bad input by throwing: a parse
 * failure is logged and gives an empty string.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final DateUtils instance = new DateUtils();

    /**
     * Uses integer division by 3600 and 60. For example, 3725 gives "1 HR 2 MIN 5 SEC" and 125
     * gives "2 MIN 5 SEC". With a negative input the parts come out negative, so -65 gives "-1 MIN
     * -5 SEC".
     */
    public final String formatDuration(long totalSeconds) {
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long remainder = totalSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        long seconds = remainder % secondsPerMinute;
        if (hours == 0) {
            return minutes + " MIN " + seconds + " SEC";
        }
        return hours + " HR " + minutes + " MIN " + seconds + " SEC";
    }

    /**
     * Returns the empty string when parse throws ParseException (which is logged through Timber)
     * and also when it returns null. Otherwise it returns the date re-rendered in newFormat.
     */
    public final String reformatDate(String date, SimpleDateFormat currentFormat, SimpleDateFormat newFormat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(currentFormat, "currentFormat");
        Intrinsics.checkNotNullParameter(newFormat, "newFormat");
        try {
            Date parsed = currentFormat.parse(date);
            if (parsed != null) {
                String formatted = newFormat.format(parsed);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
        } catch (ParseException ignored) {
            timber.log.Timber.d("DateUtils wrong date format");
        }
        return "";
    }
}
