package com.news.screens.preferences;

import io.reactivex.functions.Consumer;

/**
 * Stores each value it is given in the preference.
 */
final class PreferenceConsumer<T> implements Consumer<T> {
    private final Preference<T> preference;

    PreferenceConsumer(Preference<T> preference) {
        this.preference = preference;
    }

    @Override
    public void accept(T value) {
        preference.set(value);
    }
}
