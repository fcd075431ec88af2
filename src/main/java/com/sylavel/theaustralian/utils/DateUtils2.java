package com.sylavel.theaustralian.utils;

/**
 * Date strings for the analytics events.
 */
public class DateUtils2 {
    /**
     * A UTC timestamp such as "2020-03-01T10:15:00Z" in the analytics form "yyyy-MM-dd HH:mm" of
     * the device's time zone; null when it cannot be parsed.
     */
    public static String transformDate(String utcTimeStamp) {
        return DateUtils.getTimeStampForAnalytic(utcTimeStamp);
    }

    /**
     * The issue a time in milliseconds belongs to, as analytics reports it: "today" or "today-N"
     * (the older copy of the screen-load event reads DateUtils.getRelativeIssueTime the same way).
     */
    public static String formatTimestamp(long timeInMillis) {
        return DateUtils.getRelativeIssueTime(timeInMillis);
    }

    /**
     * A span of milliseconds as the episode rows show the time left: "MM:SS", or "H:MM:SS" from
     * an hour up.
     */
    public static String getTimeStampFromMs(long timeInMillis) {
        return android.text.format.DateUtils.formatElapsedTime(Math.max(0L, timeInMillis) / 1000L);
    }
}
