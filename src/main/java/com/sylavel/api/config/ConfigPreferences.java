/*
 * Keeps the raw config string, its expiry time and its last update time under fixed keys in one
 * private SharedPreferences file, as the ConfigStorage backing store.
 */
package com.sylavel.api.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPreferences implements ConfigStorage {

	protected static String SHARED_PREFERENCES_TAB = "config_api_pref";

	private SharedPreferences preferences = null;


	public ConfigPreferences(Context context) {

		
		if (preferences == null) {

			// MODE_PRIVATE keeps the file readable only by this app.
			preferences = context.getSharedPreferences(SHARED_PREFERENCES_TAB,
					Context.MODE_PRIVATE);

		}

	}

	@Override
	public void setConfig(String config) {
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("CONFIG", config);
		// commit() writes synchronously, so a later getConfig() sees the new value at once;
		// passing null stores no config.
		editor.commit();		
		
	}

	@Override
	public String getConfig() {
		// Returns null when no config has been stored yet.
		return preferences.getString("CONFIG", null);
	}
	
	@Override
	public long getConfigExpires() {
		// Returns 0 when no expiry was ever stored.
		return preferences.getLong("CONFIG_EXPIRES", 0);
	}
	
	@Override
	public void setConfigExpires(long expires) {
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong("CONFIG_EXPIRES", expires);
		editor.commit();		
		
	}
	
	@Override
	public long getLastUpdate() {
		// Returns 0 when no update time was ever recorded.
		return preferences.getLong("CONFIG_LAST_TIME_UPDATE", 0);
	}

	@Override
	public void setLastUpdate(long lastUpdate) {
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong("CONFIG_LAST_TIME_UPDATE", lastUpdate);
		editor.commit();		
		
	}
	
	
}
