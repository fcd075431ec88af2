/*
 * Loads and caches collections through BaseRepository, with the collection endpoint taken from
 * NKAppConfig. The URL, the endpoint kind and the memory keys are all derived from the config and
 * the id. store persists a collection, then writes its etag and the object to the memory cache
 * under matching keys with one expiry.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser

open class CollectionRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: CollectionParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Collection>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    CollectionRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * Params are ignored, so every param set for one id maps to the same "<endpointType>/<id>"
     * key.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String =
        "$endpointType/$id"

    override val endpointType: EndpointType
        get() = nkAppConfig.collectionEndpointConfig.get().endpointConfig

    /**
     * Unlike the article and edition repositories, this passes params straight into endpointForId
     * rather than applying them to the resolved URL.
     */
    override fun createUrl(id: String, params: Map<String, String>?): String {
        return nkAppConfig.collectionEndpointConfig.get()
            .endpointForId(id, params)
    }

    override fun store(obj: Collection, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val id = obj.id
        // A null id throws IllegalStateException before persistence or memory is touched.
        checkNotNull(id) { "store called with a null id" }
        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        // createMemoryId is called twice but ignores params, so both writes use the same base key,
        // and the etag key adds "-etag".
        memoryCache.write(domain, createMemoryId(id, params) + "-etag", etag, expiresAt)
        memoryCache.write(domain, createMemoryId(id, params), obj, expiresAt)
    }
}
