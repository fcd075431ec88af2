package com.melviza.zhao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Util method regarding to {@link Date} format
 */
public class DateUtil {

    /**
     * These patterns are public and not final, so reassigning one changes every conversion that
     * uses it.
     */
    public static String DATEOFWEEK_DAY_MONTH_YEAR = "EEEE, d MMM yyyy";
    public static String DATEOFWEEKSHORT_DAY_MONTH = "EEE, dd MMM";
    public static String DATEOFWEEK_MONTH_DAY = "EEEE, MMMM d";
    public static String DATEOFWEEK_NEWLINE_MONTH_DAY = "EEEE,\nMMMM d";
    public static String DATEOFWEEK_MONTHABBR_DAY = "EEEE, MMM d";

    /**
     * Method to convert date object to String based on given pattern.
     *
     * @param date   Date that need to convert
     * @param format String pattern
     * @return string of date format
     */
    public static String convertDateToString(Date date, String format) {
        // Locale.ENGLISH keeps day and month names in English whatever the device locale, so
        // output parses back with the same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * Method to convert date string to another date string base on given pattern
     *
     * @param stringDate date string in {@link #DATEOFWEEK_DAY_MONTH_YEAR} pattern
     * @return converted string
     */
    public static String convertDisplayDateStringToDateString(String stringDate) {
        Date date = convertStringToDate(stringDate, DATEOFWEEK_DAY_MONTH_YEAR);
        if (date == null) return stringDate;
        return convertDateToString(date, DATEOFWEEK_MONTHABBR_DAY);
    }

    /**
     * The pattern puts a newline between weekday and month, giving a two-line title.
     */
    public static String convertDisplayDateStringToTitleDateString(String stringDate) {
        Date date = convertStringToDate(stringDate, DATEOFWEEK_DAY_MONTH_YEAR);
        if (date == null) return stringDate;
        return convertDateToString(date, DATEOFWEEK_NEWLINE_MONTH_DAY);
    }

    /**
     * Method to convert String string to date based on given pattern.
     *
     * @param dateStr String that need to convert
     * @param format String pattern
     * @return parsed date, or null if parsing fails
     */
    public static Date convertStringToDate(String dateStr, String format) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns null when dateStr does not match format, so callers must check.
        return date;
    }

}
