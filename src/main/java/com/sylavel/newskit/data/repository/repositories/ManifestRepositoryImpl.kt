/*
 * Repository for the manifest, built on BaseRepository and configured from the app's manifest
 * endpoint settings. It supplies the endpoint type, url and memory key. store writes the parsed
 * manifest to persistence and to the memory cache, together with its etag.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Manifest
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser

open class ManifestRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ManifestParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Manifest>(
    appConfig = appConfig,
    memoryCache = memoryCache,
    network = network,
    parser = parser,
    persistenceManager = persistenceManager,
    timeProvider = timeProvider,
    domain = domain
), ManifestRepository {
    companion object {
        const val ID = "manifest"
    }

    /**
     * Params are ignored, so every param set for one id shares a single memory entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${endpointType}/$id"
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The endpoint is resolved with no params, and the caller's params are added by
        // applyParams afterwards.
        return applyParams(appConfig.manifestEndpointConfig.endpointForId(id, emptyMap()), params)
    }

    override val endpointType: EndpointType get() {
        return appConfig.manifestEndpointConfig.endpointConfig
    }

    override fun store(
        obj: Manifest,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        // Always stored under ID, not the id that was fetched; the etag goes under the same memory
        // key with "-etag" appended.
        persistenceManager.cache(domain, endpointType, ID, obj, etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(ID, params), obj, expiresAt)
    }
}
