/*
 * Converts between timestamp strings and millisecond times, and formats the current time for
 * display and analytics. Most formats are shared static SimpleDateFormat instances using the en-AU
 * locale. Only the input format, which reads ISO-style strings ending in a literal Z, is set to
 * UTC. The others format in the device's default time zone.
 */
package com.sylavel.theaustralian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    private static final Locale DEFAULT_LOCALE = new Locale("en", "AU");
    /**
     * 'Z' is quoted, so it is matched as a literal letter rather than parsed as a zone. The UTC
     * zone set in the static block below is what makes the parse correct.
     */
    private static final SimpleDateFormat DATE_FORMAT_INPUT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
    private static final SimpleDateFormat DATE_FORMAT_ANALYTIC = new SimpleDateFormat("yyyy-MM-dd HH:mm", DEFAULT_LOCALE);
    private static final SimpleDateFormat DATE_FORMAT_LAST_UPDATE = new SimpleDateFormat("h:mma, EEEE MMMM dd, yyyy", DEFAULT_LOCALE);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", DEFAULT_LOCALE);
    private static final SimpleDateFormat DATE_PARTING_ANALYTIC_FORMAT = new SimpleDateFormat("h:mm a|EEEE", DEFAULT_LOCALE);
    private static final SimpleDateFormat DATE_LATEST_ARTICLE = new SimpleDateFormat("h:mma", DEFAULT_LOCALE);

    static {
        DATE_FORMAT_INPUT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Parse failures fall back to the current time, so bad input still yields a time, such as
     * "3:05PM" in the device zone.
     */
    public static String getArticleTime(String date) {
        long milSec = getTimeInMils(date);
        Date d = new Date(milSec);
        return DATE_LATEST_ARTICLE.format(d);
    }

    /**
     * The date is parsed in the device zone. The ordinal, for example "2nd", is quoted into the
     * pattern so that SimpleDateFormat prints it as literal text between the month name and the
     * comma.
     */
    public static String getEditionDateTimeStamp(String utcTimeStamp) {
        long time = getTimeInMils2(utcTimeStamp);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        String ordinalSuffix = DateUtils.getOrdinal(cal.get(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE MMMM '" + ordinalSuffix + "', yyyy", Locale.getDefault());
        return sdf.format(cal.getTime());
    }

    public static long getNowInMils() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getNowTimeStamp() {
        Date d = Calendar.getInstance().getTime();
        return DATE_FORMAT.format(d);
    }

    /**
     * A date in the input form (UTC, as getTimeStampForAnalytic reads it back); null stays null.
     */
    public static String getTimeStamp(Date date) {
        return date == null ? null : DATE_FORMAT_INPUT.format(date);
    }

    public static String getNowTimeStamp2() {
        Date d = Calendar.getInstance().getTime();
        return DATE_FORMAT_ANALYTIC.format(d);
    }

    /**
     * Formats the current time like "h:mma, EEEE MMMM dd, yyyy", with the time first, then the
     * weekday, the month name, the day and the year.
     */
    public static String getNowTimeStamp3() {
        Date d = Calendar.getInstance().getTime();
        return DATE_FORMAT_LAST_UPDATE.format(d);
    }

    /**
     * Days 11, 12 and 13 take "th". Any other day takes a suffix from its last digit, so 1 gives
     * "1st", 22 gives "22nd", 23 gives "23rd" and 30 gives "30th".
     */
    private static String getOrdinal(int datem) {
        String[] suffixes =
                new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (datem % 100) {
            case 11:
            case 12:
            case 13:
                return datem + "th";
            default:
                return String.valueOf(datem) + suffixes[datem % 10];

        }
    }

    /**
     * Formats the current time and weekday joined by a pipe, such as "9:15 AM|Monday".
     */
    public static String getPartingDateFormat() {
        return DATE_PARTING_ANALYTIC_FORMAT.format(Calendar.getInstance().getTime());
    }

    /**
     * Only weekdays are compared, so the result is how many days back the given weekday last fell,
     * from 0 to 6. For example, if now is Wednesday, a Monday time gives "today-2". A time eight
     * days ago also gives "today-1", and a time on a later weekday gives a large index, such as
     * Thursday giving "today-6".
     */
    public static String getRelativeIssueTime(long time) {
        int index = 0;
        Calendar cal = Calendar.getInstance();
        Calendar tmp = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        tmp.setTime(new Date(time));
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Count days back until the weekday of the given time is reached
        while (!(cal.get(Calendar.DAY_OF_WEEK) == tmp.get(Calendar.DAY_OF_WEEK)) && index <= 21) {
            index++;
            cal.add(Calendar.DATE, -1);
        }

        if (index == 0) {
            return "today";
        } else {
            return "today-" + index;
        }
    }

    public static CharSequence getRelativeTimeSpan(long time) {
        // Times less than a minute old show "Just now", and so does any future time, because the
        // difference is then negative.
        if (System.currentTimeMillis() - time < TimeUnit.MINUTES.toMillis(1)) {
            return "Just now";
        }
        return android.text.format.DateUtils.getRelativeTimeSpanString(time);
    }

    public static long getTimeInMils(String date) {
        try {
            return DATE_FORMAT_INPUT.parse(date).getTime();
        } catch (ParseException e) {
            return Calendar.getInstance().getTimeInMillis();
        }
    }

    /**
     * This reads the yyyy-MM-dd form in the device zone and falls back to the current time on a
     * parse failure.
     */
    public static long getTimeInMils2(String date) {
        try {
            return DATE_FORMAT.parse(date).getTime();
        } catch (ParseException e) {
            return Calendar.getInstance().getTimeInMillis();
        }
    }

    /**
     * Converts a UTC input string to en-AU "yyyy-MM-dd HH:mm" in the device zone. Any failure is
     * swallowed and gives null.
     */
    public static String getTimeStampForAnalytic(String utcTimeStamp) {
        String localTimeStamp = null;
        try {
            Date utcDateTime = DATE_FORMAT_INPUT.parse(utcTimeStamp);
            localTimeStamp = DATE_FORMAT_ANALYTIC.format(utcDateTime);
        } catch (Exception e) {
        }
        return localTimeStamp;
    }
}
