/*
 * Gets the screen's size class by masking the size bits out of the configuration's screenLayout
 * field.
 */
package com.melviza.zhao.util;

import android.content.Context;
import android.content.res.Configuration;

/** The screen's size class (Configuration.SCREENLAYOUT_SIZE_SMALL .. XLARGE). */
public class ScreenSizeUtil {
	public static int getScreenSize(Context context) {
		return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}
}
