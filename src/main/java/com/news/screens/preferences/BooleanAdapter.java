/*
 * Reads and writes a Boolean preference through SharedPreferences. A key that was never set reads
 * as false, so unset and false look the same.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class BooleanAdapter implements Preference.Adapter<Boolean> {
    static final BooleanAdapter INSTANCE = new BooleanAdapter();

    @Override
    public Boolean get(String key, SharedPreferences preferences) {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void set(String key, Boolean value, SharedPreferences.Editor editor) {
        editor.putBoolean(key, value);
    }
}
