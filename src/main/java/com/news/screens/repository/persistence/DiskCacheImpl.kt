package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import java.io.File
import java.io.IOException

/**
 * [DiskLruCache] implementation.
 */
internal open class DiskCacheImpl(
    open val directory: File,
    open val maxSize: Long,
    open val valueCount: Int = 3 // needed for etag
) : DiskCache {

    /**
     * The cache opens on first access; entryIds and entryCount are read from it on each call. If
     * opening fails the value stays null, and every call returns null, false or zero
     * instead of throwing.
     */
    private val diskLruCacheLazy = lazy {
        try {
            // App version is fixed at 1. valueCount must cover slots 0..2, which
            // DiskLruStorageProvider uses for value, expiration and ETag.
            DiskLruCache.open(directory, 1, valueCount, maxSize)
        } catch (e: IOException) {
            timber.log.Timber.e("Failed to init DiskLruCache: ${e.message}")
            null
        }
    }

    // Entry ids and count are read once, when the cache is created
    override val entryIds: Set<String> get() = diskLruCache?.entryIds ?: setOf()

    override val entryCount: Int get() = diskLruCache?.entryCount ?: 0

    override fun edit(key: String): DiskLruCache.Editor? =
            diskLruCache?.edit(key)

    override fun get(key: String): DiskLruCache.Snapshot? =
            diskLruCache?.get(key)

    override fun remove(key: String): Boolean =
            diskLruCache?.remove(key) ?: false

    protected open val diskLruCache: DiskLruCache?
        get() = diskLruCacheLazy.value
}
