package com.news.screens.repository.persistence.domain

/**
 * Makes the file keys of the disk cache from a domain, a type and a key, and reads the domain back.
 */
interface DomainKeyProvider {
    fun getDomainFromKey(key: String): String

    fun getHashedKey(key: String): String

    fun makeCacheKey(domain: String, type: String, key: String): String
}
