/*
 * Enum preference adapter; the class given at construction lets valueOf find the constants at
 * runtime.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

/**
 * Stores an enum by its constant's name.
 */
final class EnumAdapter<T extends Enum<T>> implements Preference.Adapter<T> {
    private final Class<T> enumClass;

    EnumAdapter(Class<T> enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        String value = preferences.getString(key, null);
        // A missing key gives null. A stored name that is no longer a constant makes Enum.valueOf
        // throw IllegalArgumentException.
        return value == null ? null : Enum.valueOf(enumClass, value);
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        editor.putString(key, value.name());
    }
}
