package com.dorvinor.newspaper.util;

import android.util.Log;

/** The newspaper's log: a message with format arguments, formatted only when it has arguments. */
public class LOG {

	public static void d(String tag, String format, Object... args) {
		Log.d(tag, args.length == 0 ? format : String.format(format, args));
	}

	public static void e(String tag, String format, Object... args) {
		Log.e(tag, args.length == 0 ? format : String.format(format, args));
	}
}
