package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import java.io.IOException

/**
 * The disk cache under a [StorageProvider]: entries of values by key.
 */
interface DiskCache {
    val entryIds: Set<String>

    val entryCount: Int

    fun edit(key: String): DiskLruCache.Editor?

    fun get(key: String): DiskLruCache.Snapshot?

    @Throws(IOException::class)
    fun remove(key: String): Boolean
}
