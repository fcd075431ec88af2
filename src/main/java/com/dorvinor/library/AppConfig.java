package com.dorvinor.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * The reader library's run-time state: the account, the share texts and whether the reader is open.
 */
public class AppConfig {
	public static String defaultEmail = "";
	public static String email = "";
	public static String accountEmail = "";
	public static String copyRight = "";
	public static String footerText = "";
	public static String refreshKey = "";
	public static boolean articleBoxEnabled;
	public static boolean highlightingEnabled;
	public static boolean readerActive;
	public static int readerType;
	private static Context appContext;

	/** Reads the signed-in account from the app's preferences (the service calls it when it starts). */
	public static void init(Context context) {
		appContext = context.getApplicationContext();
		SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		email = settings.getString("email", defaultEmail);
		accountEmail = email;
	}

	/** Dialogs need the context that init kept. */
	public static boolean canShowDialogs() {
		return appContext != null;
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
