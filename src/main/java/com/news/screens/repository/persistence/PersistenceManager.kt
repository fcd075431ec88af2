package com.news.screens.repository.persistence

import android.os.StatFs
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import java.io.File
import java.io.IOException
import java.io.Serializable

/**
 * A [PersistenceManager] serves as a cache for an Android application.
 */
open class PersistenceManager internal constructor(
        val storageProvider: StorageProvider,
        val fileCacheDirectory: File,
        val statFsProvider: StatFsProvider,
        val domainKeyProvider: DomainKeyProvider
) {
    companion object {
        /**
         * Used to extract expiration information from the response headers.
         */
        const val MAX_AGE_SECONDS = "max-age"

        /**
         * Used to extract ETag information from the response header, and save it to the cache. Also necessary to
         * read the ETag.
         */
        const val E_TAG = "ETag"

        /**
         * Constant key used to store and retrieve the list of domains.
         */
        private const val DOMAINS_STORAGE_KEY = "newskit_domains_list"
    }

    /**
     * StatFs reads filesystem figures when constructed and is refreshed on each getStatFs call.
     * isEnoughSpace therefore reports the current free space.
     */
    private val statFsLazy = lazy {
        val path = fileCacheDirectory.path
        statFsProvider.createStatFs(path)
    }

    /**
     * Adds domain to the list of domains
     * @param domain String to be added as a domain
     */
    private fun addDomain(domain: String) {
        try {
            // The domain list is an ordinary entry in the same storage. It is read with
            // acceptExpired so it is still returned after its own expiry.
            var domains = storageProvider.readSerializable<HashSet<String>>(DOMAINS_STORAGE_KEY, true)

            // An absent list, or one just deleted as unreadable, starts over empty.
            if (domains == null) {
                domains = HashSet()
            }

            domains.add(domain)
            // 31449600000 ms = 364 × 86400000 ms, i.e. 52 weeks. The expiry is pushed forward on
            // every add. Once it passes, removeAllExpiredContent deletes the whole list.
            storageProvider.write(DOMAINS_STORAGE_KEY, domains, System.currentTimeMillis() + 31449600000L, null)
        } catch (e: IOException) {
            timber.log.Timber.e("Error adding a domain")
        }
    }

    /**
     * Removes domain from the list of available domains
     * @param domain String value of the domain to be removed
     */
    private fun removeDomain(domain: String) {
        try {
            // This is a read-modify-write of the whole set. The set is rewritten even when the
            // domain was not present, which also refreshes the expiry.
            var domains = storageProvider.readSerializable<HashSet<String>>(DOMAINS_STORAGE_KEY, true)

            if (domains == null) {
                domains = HashSet()
            }

            domains.remove(domain)
            storageProvider.write(DOMAINS_STORAGE_KEY, domains, System.currentTimeMillis() + 31449600000L, null)
        } catch (e: IOException) {
            timber.log.Timber.e("Error deleting a domain")
        }
    }

    /**
     * Convenience method for checking if an article is in the cache
     *
     * @param id The ID of the content item to check. Usually an `articleId`, but some services use unique
     * [EndpointType] of the item as the key
     * @param domain Used for constructing the cache key
     *
     * @return true if an article exists in the cache, false otherwise
     */
    fun articleExists(domain: String, id: String): Boolean =
            exists(domain, EndpointType.ARTICLE, id)

    /**
     * Save String data to the cache
     *
     * @param id The identifier for the data to cache
     * @param data The [String] to cache
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     * @param expiredMilliseconds The expiration of this item
     * @param etag The ETag header, if present, for this data
     */
    fun cache(domain: String, type: EndpointType, id: String, data: String, etag: String? = null, expiredMilliseconds: Long? = null) {
        try {
            write(domain, type.name, id, data, expiredMilliseconds, etag)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "String write failed")
        }
    }

    /**
     * Check if a key has been cached
     *
     * @param key The key to check for
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     *
     * @return true if this key is in the cache, false otherwise. Returns `false` in the face of an error
     */
    fun exists(domain: String, type: EndpointType, key: String): Boolean =
            try {
                // Every entry point builds keys the same way from domain, type name and key.
                // removeDomainContent relies on getDomainFromKey reversing this.
                storageProvider.exists(domainKeyProvider.makeCacheKey(domain, type.name, key))
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Cache read failed")
                false
            }

    /**
     * Get the list of domains we have
     */
    fun getDomains(): Set<String> {
        return try {
            storageProvider.readSerializable<HashSet<String>>(DOMAINS_STORAGE_KEY, true) ?: emptySet()
        } catch (e: IOException) {
            timber.log.Timber.e("Error getting domains")
            emptySet()
        }
    }

    /**
     * Checks whether more than [bytes] are available in the file cache directory.
     *
     * @param bytes The amount of space needed
     */
    open fun isEnoughSpace(bytes: Long): Boolean = getStatFs().availableBytes > bytes

    /**
     * Check if a key is expired
     *
     * @param key The key to check for
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     *
     * @return true if the entry for this key is expired, false otherwise. Returns `false` in the face of
     * an error
     */
    fun isExpired(domain: String, type: EndpointType, key: String): Boolean =
            try {
                // A missing entry reports true from the storage. Only an exception yields false.
                storageProvider.isExpired(domainKeyProvider.makeCacheKey(domain, type.name, key))
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Cache read failed")
                false
            }

    /**
     * Read a [String] item out of the cache
     *
     * @param key The identifier out of the data to read. Usually an `articleId`, but some services use unique
     * `CacheKey`'s for the item
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key

     * @return The [String] data for the specified [key], or null if not present
     */
    fun read(domain: String, type: EndpointType, key: String): String? =
            try {
                // Expired entries are never returned here. An entry cached without expiry is
                // stored with -1, so this read always returns null for it.
                storageProvider.read(domainKeyProvider.makeCacheKey(domain, type.name, key), false)
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Cache read failed")
                null
            }

    /**
     * Read a persisted ETag
     *
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     *
     * @return The [String] ETag for the specified [key], if it exists. Null otherwise
     */
    fun readEtag(domain: String, type: EndpointType, key: String): String? =
            try {
                storageProvider.getEtag(domainKeyProvider.makeCacheKey(domain, type.name, key))
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Cache read failed")
                null
            }

    /**
     * Read a [Serializable] item out of the cache.
     *
     * @param key The identifier out of the data to read. Usually an `articleId`, but some services use unique
     * `CacheKey`'s for the item
     * @param type Used for constructing the cache key
     * @param acceptExpired Whether to return an expired value or not
     * @param domain Used for constructing the cache key
     *
     * @return The [T] data for the specified [key], or null if not present
     */
    fun <T : Serializable> readSerializable(
        domain: String,
        type: EndpointType,
        key: String,
        acceptExpired: Boolean
    ): T? =
            try {
                // Any exception, including IOExceptions rethrown by the storage, becomes null.
                storageProvider.readSerializable(domainKeyProvider.makeCacheKey(domain, type.name, key), acceptExpired)
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Cache read failed")
                null
            }

    /**
     * Remove an item from the cache.
     *
     * @param key The key to remove
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     */
    fun remove(domain: String, type: EndpointType, key: String) {
        // No catch is needed for IOException, because the storage remove already logs and swallows
        // it.
        storageProvider.remove(domainKeyProvider.makeCacheKey(domain, type.name, key))
    }

    /**
     * Remove all cached files.
     */
    fun removeAllCachedFiles() {
        // listFiles gives null when the path is not a readable directory. Only direct children are
        // deleted, and a non-empty subdirectory fails File.delete and is just logged.
        val content = fileCacheDirectory.listFiles()
        if (content != null) {
            for (file in content) {
                if (!file.delete()) {
                    timber.log.Timber.w("Failed to delete the file $file")
                }
            }
        }
    }

    /**
     * Completely remove all persisted content from the cache
     */
    fun removeAllPersistedContent() {
        // This also removes the domain list entry if it is among entryIds, so getDomains can
        // return empty afterwards.
        storageProvider.removeAllPersistedContent()
    }

    /**
     * Completely remove all persisted content from the cache for a specific domain
     *
     * @param domain The domain to remove all content for.
     */
    fun removeDomainContent(domain: String) {
        // Entries are removed before the domain is dropped from the list. If entry removal throws,
        // the domain stays listed and can be retried.
        storageProvider.removeDomainContent(domain)
        removeDomain(domain)
    }

    /**
     * Write a String value to the cache.
     *
     * @param key The identifier out of the data to write. Usually an `articleId`, but some services use unique
     * `CacheKey`'s for the item
     * @param value The [String] object to cache
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     * @param expiredMilliseconds The expiration of this item
     * @param etag The ETag header, if present, for this data
     */
    fun write(domain: String, type: String, key: String, value: String, expiredMilliseconds: Long? = null, etag: String? = null) {
        try {
            // The domain is registered before the entry is written. A failed entry write therefore
            // still leaves the domain listed. Each write costs an extra read and rewrite of the
            // domain set.
            addDomain(domain)
            storageProvider.write(domainKeyProvider.makeCacheKey(domain, type, key), value, expiredMilliseconds, etag)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Cache write failed")
        }
    }

    /**
     * Save Serializable data to the cache
     *
     * @param id The identifier for the data to cache
     * @param data The [Serializable] to cache
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     * @param expiredMilliseconds The expiration of this item
     * @param etag The ETag header, if present, for this data
     */
    fun cache(domain: String, type: EndpointType, id: String, data: Serializable, etag: String? = null, expiredMilliseconds: Long? = null) {
        try {
            write(domain, type.name, id, data, expiredMilliseconds, etag)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "InputStream write failed")
        }
    }

    /**
     * Write a Serializable value to the cache.
     *
     * @param key The identifier out of the data to write. Usually an `articleId`, but some services use unique
     * `CacheKey`'s for the item
     * @param value The [Serializable] object to cache
     * @param type Used for constructing the cache key
     * @param domain Used for constructing the cache key
     * @param expiredMilliseconds The expiration of this item
     * @param etag The ETag header, if present, for this data
     */
    protected fun write(domain: String, type: String, key: String, value: Serializable, expiredMilliseconds: Long? = null, etag: String? = null) {
        try {
            addDomain(domain)
            storageProvider.write(domainKeyProvider.makeCacheKey(domain, type, key), value, expiredMilliseconds, etag)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Cache write failed")
        }
    }

    /**
     * Get the [StatFs] for the article cache directory.
     */
    protected fun getStatFs(): StatFs =
            statFsLazy.value.also { it.restat(fileCacheDirectory.path) }
}
