/*
 * Provides hand-written factories for the config cache: createConfigStore opens a Preferences
 * DataStore on the app_config_cache file with an IO-bound supervisor scope, createGson returns a
 * default Gson, and createRepository joins the two into a DataStoreConfigStore. Callers build the
 * store and Gson first and pass them in.
 */
package app.config3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import config.DataStoreConfigStore
import config.LocalConfigDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ConfigCacheModule {
    fun createConfigStore(context: Context): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                // A corrupt file is replaced with empty preferences instead of failing reads, so
                // cached config is lost but the store keeps working.
                emptyPreferences()
            },
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("app_config_cache") }
        )
    }

    fun createGson(): Gson {
        return Gson()
    }

    fun createRepository(
        gson: Gson,
        dataStore: DataStore<Preferences>
    ): LocalConfigDataStorage {
        return DataStoreConfigStore(gson, dataStore)
    }
}
