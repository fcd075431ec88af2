package com.melviza.zhao.util;

/** The reader's debug log: LogUtil, under the name the library's views call. */
public class Logger extends LogUtil {
    public static <T> void debug(String tag, T object) {
        log(tag, object);
    }
}
