/*
 * Serves app configuration through the shared repository base by supplying the endpoint type, a
 * memory-cache id and a request URL for an app id. Storing a parsed app writes it to persistence,
 * then writes its etag and the object to the memory cache under one derived id, both with the same
 * expiry.
 */
package com.news.screens.repository.repositories

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

internal open class AppRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<App<*>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : AppRepository,
    BaseRepository<App<*>>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain) {

    override val endpointType: EndpointType = EndpointType.APP
    /**
     * Prefixes the id with the endpoint config's string form, so one id under two endpoint configs
     * gets separate entries; params are ignored.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return appConfig.applicationEndpointConfig.endpointConfig.toString() + "/" + id
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        return appConfig.applicationEndpointConfig.endpointForId(id, params)
    }

    override fun store(
        obj: App<*>,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        persistenceManager.cache(
            domain = domain,
            type = endpointType,
            id = obj.id,
            data = obj,
            etag = etag,
            expiredMilliseconds = expiresAt
        )
        // The id comes from the stored object, not from the request.
        val memoryId = createMemoryId(obj.id, params)
        // The etag sits beside the object under the same id plus "-etag".
        memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
    }
}
