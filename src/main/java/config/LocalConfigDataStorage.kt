package config

import kotlinx.coroutines.flow.Flow

/**
 * Local store of the configs the app fetched, one entry per class.
 */
interface LocalConfigDataStorage {
    /** Emits the stored item of [clz] (null when none) on every change of the store. */
    fun <T> observe(clz: Class<T>): Flow<T?>

    /** Stores [clz] under its own class, replacing the earlier item of that class. */
    suspend fun save(clz: Any?)
}
