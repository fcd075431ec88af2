package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The DiskLruStorageProvider writes objects to the disk.
 * The object must implement [Serializable]
 */
internal open class DiskLruStorageProvider(
    val diskCache: DiskCache,
    val time: TimeProvider,
    val domainKeyProvider: DomainKeyProvider
) : StorageProvider {

    /**
     * Slot indices within one DiskLruCache entry. The cache must be opened with valueCount of at
     * least 3.
     */
    companion object {
        const val VALUE_KEY = 0
        const val EXPIRATION_KEY = 1
        const val ETAG_KEY = 2
    }

    /**
     * @param key The key for the value to check for existence
     * @return Boolean indicating if a value exists for the key, regardless of expiry
     */
    override fun exists(key: String): Boolean =
            diskCache.get(key) != null

    override val entryCount: Int
        get() = diskCache.entryCount

    /**
     * write stores a missing ETag as "", so an empty string is mapped back to null here.
     */
    override fun getEtag(key: String): String? =
        diskCache.get(key)?.getString(ETAG_KEY).let { if (it.isNullOrEmpty()) null else it }

    /**
     * @param key The key for the value to check expiry on
     * @return Boolean indicating if the value for the key is expired
     */
    override fun isExpired(key: String): Boolean =
            diskCache.get(key)?.getString(EXPIRATION_KEY)?.let {
                // A missing entry or an unparsable expiration counts as expired. An entry written
                // without expiry holds -1, so any non-negative current time exceeds it and the
                // entry reads as expired.
                try {
                    val expiration = it.toLong()
                    time.getCurrentTimeMillis() > expiration
                } catch (e: NumberFormatException) {
                    timber.log.Timber.e("Error parsing expiration date: ${e.message}")
                    null
                }
            } ?: true

    /**
     * Read object for key
     *
     * @param key The key
     * @param acceptExpired Whether to return an expired value or not
     */
    override fun read(key: String, acceptExpired: Boolean): String? =
            if (exists(key) &&
                    (acceptExpired ||
                            !isExpired(key))) {
                // This is the third lookup after exists and isExpired. The entry can vanish in
                // between, so the result stays nullable.
                diskCache.get(key)?.getString(VALUE_KEY)
            } else {
                null
            }

    /**
     * Read a serialized object for key
     *
     * @param key The key
     * @param acceptExpired Whether to return an expired value or not
     */
    @Throws(IOException::class)
    override fun <T : Serializable> readSerializable(key: String, acceptExpired: Boolean): T? =
            if (exists(key) &&
                    (acceptExpired ||
                            !isExpired(key))) {
                // An entry missing at this point yields null rather than an exception.
                diskCache.get(key)?.let { snapshot ->
                    try {
                        // The cast to T is unchecked because of erasure, so a wrong T fails later
                        // at the caller, not here.
                        snapshot.getInputStream(VALUE_KEY).use { ObjectInputStream(it).readObject() as T }
                    } catch (e: Exception) {
                        // cannot parse, remove entry
                        if (e is InvalidClassException ||
                            e is ClassNotFoundException
                        ) {
                            // Only class-compatibility failures delete the entry. Anything else,
                            // including IOException, propagates to the caller.
                            timber.log.Timber.e("Exception parsing serializable: ${e.message}")
                            timber.log.Timber.w("Entry for key '$key' will be removed!")
                            diskCache.remove(key)
                            null
                        } else throw e // we don't know this exception type, rethrow
                    }
                }
            } else {
                null
            }

    /**
     * Remove all content (persisted and expired) for a specific domain
     * @param domain The domain to remove.
     */
    override fun removeDomainContent(domain: String) {
        // With DiskCacheImpl, entryIds is the set captured when the cache was created, so entries
        // added since then are not matched. One failed removal is logged and the loop continues.
        val keys = diskCache.entryIds.filter { key -> domainKeyProvider.getDomainFromKey(key) == domain }
        for (k in keys) {
            try {
                diskCache.remove(k)
            } catch (e: IOException) {
                timber.log.Timber.e("Error removing $k: ${e.message}")
            }
        }
    }

    /**
     * Removes all cached entries 
     */
    override fun removeAllPersistedContent() {
        // Copied to a list before removing, so removal does not change the collection being
        // iterated.
        diskCache.entryIds.toList().forEach {
            try {
                diskCache.remove(it)
            } catch (e: IOException) {
                timber.log.Timber.e("Error removing $it: ${e.message}")
            }
        }
    }

    /**
     * Remove an entry
     *
     * @param key The key to remove
     */
    override fun remove(key: String) {
        try {
            diskCache.remove(key)
        } catch (e: IOException) {
            timber.log.Timber.e("Exception removing: ${e.message}")
        }
    }

    override fun removeAllExpiredContent() {
        // Each key is re-read to check expiry. Unparsable expirations and entries written without
        // expiry (-1) are both removed.
        val expiredKeys = diskCache.entryIds.filter { key -> isExpired(key) }

        expiredKeys.forEach {
            try {
                diskCache.remove(it)
            } catch (e: IOException) {
                timber.log.Timber.e("Error removing $it: ${e.message}")
            }
        }
    }

    /**
     *
     * @param key The key to save [value] with
     * @param value Serializable value to save
     * @param etag ETag value to save
     */
    override fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?) {
        // A null editor drops the write silently. Null expiry is stored as -1 and null ETag as "",
        // because every slot needs a value before commit.
        diskCache.edit(key)?.run {
            ObjectOutputStream(newOutputStream(VALUE_KEY)).use { it.writeObject(value) }
            set(EXPIRATION_KEY, (expiresAt ?: -1L).toString())
            set(ETAG_KEY, etag ?: "")
            // The value, expiration and ETag become visible together only on commit.
            commit()
        }
    }

    /**
     *
     * @param key The key to save [value] with
     * @param value String value to save
     * @param etag ETag value to save
     */
    override fun write(key: String, value: String, expiresAt: Long?, etag: String?) {
        diskCache.edit(key)?.run {
            set(VALUE_KEY, value)
            set(EXPIRATION_KEY, (expiresAt ?: -1L).toString())
            set(ETAG_KEY, etag ?: "")
            commit()
        }
    }
}
