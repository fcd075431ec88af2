/*
 * Declares the storage contract only: each entry is addressed by one string key, holds either text
 * or a Serializable, and carries an expiry and an ETag that may both be null.
 */
package com.news.screens.repository.persistence

import java.io.IOException
import java.io.Serializable

/**
 * Stores values on the device by key, each with its expiry time and ETag, for the repositories'
 * [PersistenceManager].
 */
interface StorageProvider {
    fun exists(key: String): Boolean

    val entryCount: Int

    @Throws(IOException::class)
    fun getEtag(key: String): String?

    @Throws(IOException::class)
    fun isExpired(key: String): Boolean

    @Throws(IOException::class)
    fun read(key: String, acceptExpired: Boolean): String?

    @Throws(IOException::class)
    fun <T : Serializable> readSerializable(key: String, acceptExpired: Boolean): T?

    fun remove(key: String)

    fun removeAllExpiredContent()

    fun removeAllPersistedContent()

    fun removeDomainContent(domain: String)

    /**
     * The text and Serializable overloads take the same nullable expiry and ETag, so either kind
     * of value can be written without them.
     */
    @Throws(IOException::class)
    fun write(key: String, value: String, expiresAt: Long?, etag: String?)

    @Throws(IOException::class)
    fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?)
}
