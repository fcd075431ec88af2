/*
 * Reads and writes a String preference. An unset key reads as null, and a null value goes straight
 * to putString, which SharedPreferences treats as removing the key.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class StringAdapter implements Preference.Adapter<String> {
    static final StringAdapter INSTANCE = new StringAdapter();

    @Override
    public String get(String key, SharedPreferences preferences) {
        return preferences.getString(key, null);
    }

    @Override
    public void set(String key, String value, SharedPreferences.Editor editor) {
        editor.putString(key, value);
    }
}
