/*
 * Loads and caches editions through BaseRepository, using the edition endpoint from NKAppConfig.
 * It accepts any Parser of Edition instead of a dedicated parser class. createUrl resolves the
 * endpoint for an id and then applies params. store persists the edition and mirrors its etag and
 * object into the memory cache.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Edition

open class EditionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: Parser<Edition>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Edition>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    EditionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * Params take no part in the key, so id 7 always maps to "<endpointType>/7".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String =
        "$endpointType/$id"

    override val endpointType: EndpointType
        get() = nkAppConfig.editionEndpointConfig.get().endpointConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The endpoint is resolved with no params, and applyParams then adds the caller's params
        // to the finished URL.
        val url = nkAppConfig.editionEndpointConfig.get()
            .endpointForId(id, emptyMap())
        return applyParams(url, params)
    }

    override fun store(obj: Edition, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val id = obj.id
        // A null id throws IllegalStateException before any cache write.
        checkNotNull(id) { "store called with a null id" }
        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        // The etag key is the memory id plus "-etag", kept beside the object with the same expiry.
        memoryCache.write(domain, createMemoryId(id, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
