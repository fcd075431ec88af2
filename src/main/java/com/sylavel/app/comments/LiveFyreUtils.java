package com.sylavel.app.comments;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the Livefyre comment and rolling-coverage rows.
 */
public class LiveFyreUtils {

    /**
     * Formats a Livefyre time (epoch seconds as a string), e.g. "3:05 PM, 4 Mar" in the short form
     * and "3:05 PM, Tuesday 4 March 2025" in the long one; a time that is not a number gives "".
     */
    public static String getFormatedDate(String epochSeconds, boolean isShort) {
        long seconds;
        try {
            seconds = Long.parseLong(epochSeconds);
        } catch (NumberFormatException e) {
            return "";
        }
        String pattern = isShort ? "h:mm a, d MMM" : "h:mm a, EEEE d MMMM yyyy";
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(seconds * 1000L));
    }

    /** The text without its trailing whitespace (Html.fromHtml ends a paragraph with line breaks). */
    public static CharSequence trimTrailingWhitespace(CharSequence text) {
        if (text == null) {
            return "";
        }
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}
