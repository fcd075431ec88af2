/*
 * Persists configuration objects as Gson JSON strings in a Preferences DataStore and exposes them
 * as typed flows. save writes under a key taken from the object's runtime class simple name;
 * observe maps every Preferences snapshot to the value stored under the requested class's key,
 * decoded, or null when that key is absent.
 */
package config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreConfigStore(
  private val gson: Gson,
  private val dataStore: DataStore<Preferences>,
) : LocalConfigDataStorage {
  @Suppress("UNCHECKED_CAST")
  override fun <T> observe(
    clz: Class<T>,
  ): Flow<T?> {
    // The cast is unchecked, but each non-null element comes from gson.fromJson called with clz,
    // so it is an instance of T.
    return dataFlow(clz) as Flow<T?>
  }

  override suspend fun save(
    clz: Any?,
  ) {
    dataStore.edit {
      // A null argument throws NullPointerException here, inside the edit block, so nothing is
      // written for that call.
      val key = preferencesKeyFor(clz!!::class.java)
      val json = gson.toJson(clz)
      it[key] = json
    }
  }

  // Each stored type is keyed by its simple class name
  private fun preferencesKeyFor(
    clz: Class<*>,
  ): Preferences.Key<String> {
    return stringPreferencesKey(clz.simpleName)
  }

  private fun dataFlow(
    clz: Class<*>,
  ): Flow<Any?> {
    return MappedConfigFlow(
      upstream = dataStore.data,
      store = this,
      clz = clz
    )
  }

  private class MappedConfigFlow(
    private val upstream: Flow<Preferences>,
    private val store: DataStoreConfigStore,
    private val clz: Class<*>
  ) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
      upstream.collect(
        MappedConfigCollector(
          downstream = collector,
          store = store,
          clz = clz
        )
      )
    }

    private class MappedConfigCollector(
      private val downstream: FlowCollector<Any?>,
      private val store: DataStoreConfigStore,
      private val clz: Class<*>
    ) : FlowCollector<Preferences> {
      override suspend fun emit(value: Preferences) {
        // Runs for every upstream snapshot, including ones where only other keys changed, so the
        // same decoded value can be emitted repeatedly.
        val json = value[store.preferencesKeyFor(clz)]
        val item = if (json != null) {
          store.gson.fromJson(json, clz)
        } else {
          null
        }
        downstream.emit(item)
      }
    }
  }
}
