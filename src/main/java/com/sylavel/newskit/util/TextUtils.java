package com.sylavel.newskit.util;

/**
 * Text checks for NewsKit's frames.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /** True when the text holds nothing but whitespace (or nothing at all). */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
