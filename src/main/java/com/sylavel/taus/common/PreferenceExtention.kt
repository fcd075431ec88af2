package com.sylavel.taus.common

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the stored float first, but only if the key exists, and then every change; removing the
 * key emits 0f.
 */
fun SharedPreferences.getFloatFlowForKey(keyForFloat: String): Flow<Float> {
    // The UNLIMITED buffer means trySend in the listener never fails for lack of room.
    return callbackFlow {
        // Create a listener for preference change
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (keyForFloat == key) {
                    // Emit the new float value for the key when changed
                    trySend(getFloat(key, 0f))
                }
            }

        // Register the listener
        registerOnSharedPreferenceChangeListener(listener)

        // Emit the current value (if any) when the flow starts collecting
        if (contains(keyForFloat)) {
            // The listener is registered before this read, so a change made in between is not
            // lost.
            send(getFloat(keyForFloat, 0f))
        }

        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.buffer(Channel.UNLIMITED)
}
