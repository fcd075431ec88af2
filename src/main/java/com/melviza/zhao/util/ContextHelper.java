package com.melviza.zhao.util;

import android.content.Context;
import android.content.res.Configuration;

/** Keeps the application context for the reader's helpers; the views hand it over when they bind. */
public class ContextHelper {
	private static Context context;

	public static void init(Context c) {
		context = c.getApplicationContext();
	}

	/** The device's screen size class: 1 small, 2 normal, 3 large, 4 extra large (Configuration's values). */
	public static int getDeviceType(Context c) {
		return c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}
}
