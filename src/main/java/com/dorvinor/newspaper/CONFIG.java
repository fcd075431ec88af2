/*
 * Holds the newspaper's settings as static fields shared by the whole process, on top of the
 * library's CONFIG, plus static helpers. The helpers give today's date as text, tell a tablet by
 * its screen size class, read the device id and track whether the app is in the foreground.
 */
package com.dorvinor.newspaper;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The newspaper's settings: filled from the resources when the application starts
 * (MainApplication, the home activities) and changed by the settings screen. The settings it
 * shares with the reader library (folders, server, page boxes, text sizes) are the library's.
 */
public class CONFIG extends com.dorvinor.library.CONFIG {
	/**
	 * The values 8, 16 and 32 are distinct bits, so they can be OR-ed together and still each be
	 * tested.
	 */
	public static final int PAGE_GALLERY = 8;
	public static final int PAGE_VIDEO = 16;
	public static final int PAGE_PIC = 32;

	public static String PRODUCT_NAME = "";
	public static final Map<String, String> BACKEND_MAP = new HashMap<String, String>();
	public static String APPVER = "";
	public static String HOME_ACTION = "";
	public static String WEBARTICLEURL = "";
	public static String TRAIL_EMAIL_ADDR = "";
	public static String FEEDBACK_EMAIL_ADDR = "";
	public static String PROPERTY_ID = "";

	public static boolean NEED_AUTHENTICATION;
	public static boolean IS_SEARCH_AVAILABLE;
	public static boolean IS_SECTION_AVAILABLE;
	public static boolean IS_TWITTER_AVAILABLE;
	public static boolean IS_FACEBOOK_AVAILABLE;
	public static boolean SHOW_ARTICLE_BOX = true;
	public static boolean LETREFRESH;
	public static float ZOOM_WITH_RECT_FACTOR = 1f;

	public static boolean articleISmagazine;
	public static String magazineID = "";
	public static UUID articleEditionID;
	public static UUID articleLiftoutID;
	public static int articleEditionSummary;
	public static int articleLiftOutSummary;

	/**
	 * Written only through setIsAppFore and read only through isAppFore.
	 */
	private static boolean appFore;

	public static String getCurrentDate() {
		// Locale.US keeps the digits and the "yyyy-MM-dd" layout the same whatever the device
		// language is.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}

	public static boolean isTablet(Context context) {
		// The mask keeps only the size class, so both large and xlarge screens count as tablets,
		// while small and normal ones do not.
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static String getDeviceId(Context context) {
		// Settings.Secure.ANDROID_ID, read as a string through the content resolver.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void setIsAppFore(boolean isAppFore) {
		appFore = isAppFore;
	}

	public static boolean isAppFore() {
		return appFore;
	}
}
