// Stand-in for the makunatlib utility library (not served by any registry): only what the app calls.
package com.marckregio.makunatlib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the makunatlib utility library's (not served) settings reader. It reads the app's
 * own shared preferences, where the reader's settings screen and sign-in write them.
 */
public class Preferences {
	private final SharedPreferences preferences;

	public Preferences(Context context) {
		preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	/** "" when unset. */
	public String checkString(String key) {
		return preferences.getString(key, "");
	}

	public boolean checkBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public int checkIntDefault(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}
}
