/*
 * Reads and writes a Float preference. An unset key reads as 0f, and setting a null Float throws
 * when it is unboxed for putFloat.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class FloatAdapter implements Preference.Adapter<Float> {
    static final FloatAdapter INSTANCE = new FloatAdapter();

    @Override
    public Float get(String key, SharedPreferences preferences) {
        return preferences.getFloat(key, 0f);
    }

    @Override
    public void set(String key, Float value, SharedPreferences.Editor editor) {
        editor.putFloat(key, value);
    }
}
