/*
 * Mirrors one SharedPreferences entry as LiveData. Subclasses read the typed value, which reloads
 * each time observers become active, and a change listener pushes updates for the matching key
 * while it is observed.
 */
package com.sylavel.taus.common.util

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

abstract class SharedPreferenceLiveData<T>(
    private val sharedPrefs: SharedPreferences,
    private val key: String,
    private val defValue: T
) : MutableLiveData<T>() {

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    /**
     * The listener is kept in a field because SharedPreferences holds its listeners only weakly.
     */
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null && key == this.key) {
                value = getValueFromPreferences(key, defValue)
            }
    }

    override fun onActive() {
        super.onActive()
        // To refresh value on active
        this.value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        // The listener is removed once no observers are active and registered again on the next
        // onActive.
        if (!hasActiveObservers()) {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
        super.onInactive()
    }
}
