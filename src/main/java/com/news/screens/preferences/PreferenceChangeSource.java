/*
 * The subscribe step of a key-change observable. Each subscriber's emitter goes to
 * RxSharedPreferences.subscribeToChanges together with the preferences given at construction, and
 * that method does all the work.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the key of each changed preference while subscribed.
 */
final class PreferenceChangeSource implements ObservableOnSubscribe<String> {
    private final SharedPreferences preferences;

    PreferenceChangeSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        RxSharedPreferences.subscribeToChanges(preferences, emitter);
    }
}
