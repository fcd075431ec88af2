/*
 * Loads and caches articles through BaseRepository, with the article endpoint taken from
 * NKAppConfig. createUrl builds the request URL for an id, endpointType names the endpoint kind,
 * and createMemoryId keys memory entries by that kind and the id. store writes a parsed article to
 * persistence first, then writes its etag and the article to the memory cache, all with the same
 * expiry.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser

open class ArticleRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ArticleParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<Article>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    ArticleRepository {

    protected val nkAppConfig: NKAppConfig = appConfig

    /**
     * Params are ignored, so the same id with different params shares one memory entry; id 42
     * gives "<endpointType>/42".
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String =
        "$endpointType/$id"

    /**
     * This is re-read from the config on every access, so it always follows the current article
     * endpoint config.
     */
    override val endpointType: EndpointType
        get() = nkAppConfig.articleEndpointConfig.get().endpointConfig

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // The endpoint is resolved without params; they are applied to the resulting URL afterwards.
        val url = nkAppConfig.articleEndpointConfig.get()
            .endpointForId(id, emptyMap())
        return applyParams(url, params)
    }

    override fun store(obj: Article, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val id = obj.id
        // A null id throws IllegalStateException here, before anything is cached.
        checkNotNull(id) { "store called with a null id" }
        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        val memId = createMemoryId(id, params)
        // The etag sits beside the object under the memory id plus "-etag", for example
        // "<endpointType>/42-etag".
        memoryCache.write(domain, "$memId-etag", etag, expiresAt)
        memoryCache.write(domain, memId, obj, expiresAt)
    }
}
