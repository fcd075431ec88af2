/*
 * Repository for search results on top of BaseRepository, using the app's search endpoint
 * settings. createUrl rebuilds the endpoint with the caller's params as query parameters and
 * returns it decoded, and store keeps nothing.
 */
package com.sylavel.newskit.data.repository.repositories

import android.net.Uri
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SearchResult
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import timber.log.Timber

open class SearchRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SearchParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SearchResult>(
    appConfig = appConfig,
    memoryCache = memoryCache,
    network = network,
    parser = parser,
    persistenceManager = persistenceManager,
    timeProvider = timeProvider,
    domain = domain
), SearchRepository {

    /**
     * Params are ignored, so different queries for one id map to the same memory key.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        return "${endpointType}/$id"
    }

    /**
     * Appends params as query parameters and creates the decoded url for network fetch requests
     * @return a url string
     */
    override fun createUrl(id: String, params: Map<String, String>?): String {
        val endpoint = appConfig.searchEndpointConfig.endpointForId(id, emptyMap())
        val uri = Uri.parse(endpoint)
        // Copying the scheme, authority, path and existing query into a fresh builder lets params
        // be appended after the endpoint's own query.
        val builder = Uri.Builder()
        builder.scheme(uri.scheme)
        builder.authority(uri.authority)
        builder.path(uri.path)
        builder.query(uri.query)
        if (params != null) {
            for (param in params.entries) {
                builder.appendQueryParameter(param.key, Uri.encode(param.value))
            }
        }
        val url = builder.build().toString()
        // Param values are encoded twice, so decoding undoes only the encoding added by
        // appendQueryParameter, and the example above is returned as "?a=1&q=x%20y".
        return try {
            // Decoding covers the whole url, so escapes in the endpoint's path or its own query
            // are decoded too, and a '+' becomes a space.
            URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
        } catch (e: UnsupportedEncodingException) {
            Timber.e("Unable to decode $url : ${e.message}")
            // Falls back to the still-encoded url.
            url
        }
    }

    override val endpointType: EndpointType get() {
        return appConfig.searchEndpointConfig.endpointConfig
    }

    // Search results are not cached. They are ignored here.
    override fun store(
        obj: SearchResult,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
    }

}
