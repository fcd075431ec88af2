package com.melviza.zhao.util;

import android.content.Context;

/** Keeps the application context for the reader's helpers; the views hand it over when they bind. */
public class ContextHelper {
	private static Context context;

	public static void init(Context c) {
		context = c.getApplicationContext();
	}
}
