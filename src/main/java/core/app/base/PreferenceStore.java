/*
 * Wraps one SharedPreferences file with typed getters that fall back to the caller's default and
 * setters that write without blocking.
 */
package core.app.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader library's settings store: values kept in the app's own shared preferences.
 */
public class PreferenceStore {
	private final SharedPreferences preferences;

	public PreferenceStore(Context context) {
		// The file is named after the app's package and opened in private mode, so every instance
		// reads and writes the same file.
		preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	/**
	 * The default comes back only when the key is absent.
	 */
	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public void putInt(String key, int value) {
		// apply() updates memory at once and writes to disk in the background, so a read right
		// afterwards sees the new value.
		preferences.edit().putInt(key, value).apply();
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}
}
