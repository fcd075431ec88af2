/*
 * SharedPreferences listener that passes each change, with its preferences and key, to
 * RxSharedPreferences.emitChangedKey along with the one emitter it was built with.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

/**
 * Hands each preference change on to the emitter.
 */
final class KeyChangeEmitter implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final ObservableEmitter<String> emitter;

    KeyChangeEmitter(ObservableEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        RxSharedPreferences.emitChangedKey(emitter, preferences, key);
    }
}
