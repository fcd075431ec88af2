/*
 * Caches values in memory under a key built from domain and key joined by a hyphen, with each
 * entry storing its absolute expiry time beside the value. Expired entries stay in the cache until
 * evicted and are filtered only at read time.
 */
package com.news.screens.repository.cache

import android.annotation.SuppressLint
import android.util.LruCache
import com.news.screens.util.time.TimeProvider

@SuppressLint("NewApi")
open class LRUMemoryCache(
    val memoryCacheSize: Int,
    val time: TimeProvider
) : MemoryCache {
    // memoryCacheSize is given in megabytes
    protected val lruCache by lazy {
        LruCache<String, Pair<Long, Any?>>(memoryCacheSize * 1024 * 1024)
    }

    override fun <T : Any?> read(domain: String, key: String, acceptExpired: Boolean): T? {
        // Reading from the snapshot copy leaves the entry's recency unchanged, so reads do not
        // protect an entry from eviction.
        val snapshot = lruCache.snapshot()
        val item = snapshot["$domain-$key"]
        return when {
            item == null -> null

            // The cast to T is unchecked, so a type mismatch surfaces only at the caller.
            acceptExpired -> item.second as T

            // An entry is still valid at exactly its expiry time: with expiredAt 1000, a read at
            // 1000 returns the value and a read at 1001 returns null.
            time.getCurrentTimeMillis() > item.first -> null

            else -> item.second as T
        }
    }

    override fun write(domain: String, key: String, value: Any, expiredAt: Long) {
        lruCache.put("$domain-$key", Pair(expiredAt, value))
    }

    override fun dump() {
        lruCache.evictAll()
    }
}
