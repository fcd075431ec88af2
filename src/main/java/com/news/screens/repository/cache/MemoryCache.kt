package com.news.screens.repository.cache

/**
 * Values kept in memory by domain and key, each until its expiredAt time (millis).
 */
interface MemoryCache {
    fun <T : Any?> read(domain: String, key: String, acceptExpired: Boolean): T?

    fun write(domain: String, key: String, value: Any, expiredAt: Long)

    fun dump()
}
