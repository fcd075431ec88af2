package util;

import java.util.Locale;

/**
 * Text helpers of the download code: messages are formatted with English digits and separators,
 * whatever the device's locale.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
