package com.sylavel.theaustralian.utils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * String checks for the analytics events and the article views.
 */
public class StringUtils {
    /** "#RGB", "#RRGGBB" or "#AARRGGBB" (the short form is expanded before parsing). */
    private static final Pattern COLOR = Pattern.compile("^#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Joins with a bare comma, as TextUtils.join does. Null or empty gives "".
     */
    public static String join(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return android.text.TextUtils.join(",", list);
    }

    public static boolean isValidColor(String color) {
        return color != null && COLOR.matcher(color.trim()).matches();
    }
}
