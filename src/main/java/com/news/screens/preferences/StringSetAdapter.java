/*
 * Reads and writes a set of strings. An unset key reads as an empty set rather than null, and the
 * set getStringSet returns must not be modified, so copy it before changing it.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

final class StringSetAdapter implements Preference.Adapter<Set<String>> {
    static final StringSetAdapter INSTANCE = new StringSetAdapter();

    @Override
    public Set<String> get(String key, SharedPreferences preferences) {
        return preferences.getStringSet(key, Collections.<String>emptySet());
    }

    @Override
    public void set(String key, Set<String> value, SharedPreferences.Editor editor) {
        editor.putStringSet(key, value);
    }
}
