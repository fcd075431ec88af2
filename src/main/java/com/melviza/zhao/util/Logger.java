package com.melviza.zhao.util;

/** The reader's debug log: LogUtil, under the name the library's views call. */
public class Logger extends LogUtil {
}
