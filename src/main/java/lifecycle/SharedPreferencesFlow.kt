package lifecycle

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** A preference as a flow: the stored value (or the default) first, then each change of the key. */
object SharedPreferencesFlow {
    @JvmStatic
    fun observeBoolean(prefs: SharedPreferences, key: String, default: Boolean): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, changed ->
            if (changed == key) trySend(p.getBoolean(key, default))
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs.getBoolean(key, default))
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
