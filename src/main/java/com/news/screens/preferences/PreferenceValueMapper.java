/*
 * Calls loadValue with the changed key. The cast to T is unchecked under erasure, so a wrong type
 * only fails later, where the value is used.
 */
package com.news.screens.preferences;

import io.reactivex.functions.Function;

/**
 * Maps a key change to the preference's current value.
 */
final class PreferenceValueMapper<T> implements Function<String, T> {
    private final Preference<T> preference;

    PreferenceValueMapper(Preference<T> preference) {
        this.preference = preference;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T apply(String key) throws Exception {
        return (T) preference.loadValue(key);
    }
}
