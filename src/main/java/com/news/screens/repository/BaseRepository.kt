package com.news.screens.repository

import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

abstract class BaseRepository<T : Serializable>(
        val appConfig: SKAppConfig,
        val memoryCache: MemoryCache,
        val network: Network,
        val parser: Parser<T>,
        val persistenceManager: PersistenceManager,
        val timeProvider: TimeProvider,
        val domain: String
) : Repository<T> {

    companion object {
        /**
         * A domain must be 1 to 120 characters and may only contain ASCII letters, digits, '_' and
         * '-'.
         */
        private val VALID_DOMAIN_PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,120}")
        private fun isValidDomain(domain: String): Boolean = VALID_DOMAIN_PATTERN.matcher(domain).matches()

        /**
         * The counter is shared by every repository in the process and starts again at 0 when the
         * process starts, so the first synthesized etag is "NcEtag1".
         */
        private val uniqueEtagGenerator = AtomicLong(0L)
        const val ETAG_HEADER: String = "ETag"
        const val MAX_AGE_HEADER: String = "max-age"
        const val ETAG_SUFFIX: String = "-etag"
    }

    init {
        // Construction fails with IllegalArgumentException for any domain that does not match the
        // pattern.
        require(isValidDomain(domain)){ "Invalid repository domain: $domain" }
    }

    protected abstract val endpointType: EndpointType
    /**
     * Returns the full URL for the resource identified by [id], optionally resolving
     * any dynamic placeholders with values from [params].
     */
    protected abstract fun createUrl(id: String, params: Map<String, String>?=null): String

    /**
     * Returns a unique identifier string combining [id] and [params], this identifier can be used as a key for storing this object in a collection.
     */
    protected abstract fun createMemoryId(id: String, params: Map<String, String>?=null): String

    /**
     * Resolve placeholders in [url] using [params]
     * e.g. url= "https://#subdomain#.example/details" and params = map<"#subdomain#", "news">
     */
    protected open fun applyParams(url: String, params: Map<String,String>? = null): String {
        // Null params return the url unchanged.
        val effectiveParams: Map<String, String> = params ?: return url
        var replacementUrl: String = url
        for ((key: String, value: String) in effectiveParams) {
            replacementUrl = replacementUrl.replace(key, value)
        }
        return replacementUrl
    }

    /**
     * Attempts to retrieve an object from the in-memory cache.
     *
     * @param id the unique identifier of the desired object
     * @param acceptExpired true to return an object even if expired
     * @param params optional map of placeholders to resolve
     * @param domain the repository domain to query
     * @return the cached object or null if not found or expired
     */
    protected open fun memoryFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?=null, domain: String): T? {
        val memoryKey: String = this.createMemoryId(id, params)
        return this.memoryCache.read(domain, memoryKey, acceptExpired) as? T
    }

    /**
     * Attempts to read an object from disk storage.
     *
     * @param id the unique identifier of the desired object
     * @param acceptExpired true to accept expired objects
     * @param params optional map of dynamic parameters
     * @param domain the repository domain to query
     * @return the object if present otherwise null
     */
    protected open fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?=null, domain: String): T? {
        // `params` is not used here.
        val result: T? = this.persistenceManager.readSerializable(domain, endpointType, id, acceptExpired)
        return result
    }

    /**
     * Fetches data from the network, sending the stored ETag unless a forced request is made.
     *
     * @param id unique identifier for the desired resource
     * @param params optional URL and cache parameters
     * @param useEtag true to return null on a 304 Not Modified response
     * @param forceRefresh true to bypass network cache
     * @param domain the repository domain for persistence lookups
     * @return the fetched object or null if 304 Not Modified
     * @throws IllegalStateException if the network returns a null body
     */
    protected open suspend fun networkFetch(
            id: String,
            params: Map<String, String>?=null,
            useEtag: Boolean,
            forceRefresh: Boolean,
            domain: String
    ): T? {
        val memoryKey: String = this.createMemoryId(id, params)
        // The etag is looked up under the memory key, so different params for the same id keep
        // separate etags.
        val etag: String? = this.persistenceManager.readEtag(domain, endpointType, memoryKey)
        val httpResponse: HttpResponse = this.performNetworkRequest(id, params, etag, forceRefresh)
        // When useEtag is false a 304 is not treated specially and goes on to the body check.
        if (useEtag && httpResponse.code == 304) {
            return null
        }
        val httpResponseBody: InputStream = httpResponse.body ?: throw IllegalStateException("Received a null body")
        val parsed: T = this.parser.parse(httpResponseBody)

        val headers: Map<String, String?> = httpResponse.headers
        // With neither header present the etag is "" and max-age is 0, so the expiration equals
        // the current time.
        val etagExpiration: Pair<String, Long> = this.getEtagExpiration(headers)
        val fetchedEtag: String = etagExpiration.first
        val expiration: Long = etagExpiration.second
        this.store(parsed, fetchedEtag, expiration, params, domain)
        return parsed
    }

    /**
     * Fetches multiple objects from the network by resolving placeholders in [params].
     *
     * @param ids list of unique identifiers to retrieve
     * @param params optional map of dynamic and caching values
     * @param forceRefresh true to bypass network cache
     * @param domain the repository domain for persistence operations
     * @return list of retrieved objects
     * @throws IllegalStateException if the response body is null
     */
    protected open suspend fun networkListFetch(
            ids: List<String>,
            params: Map<String, String>?=null,
            forceRefresh: Boolean,
            domain: String
    ): List<T> {
        // toSet keeps first-seen order while dropping duplicates, e.g. ["a", "b", "a"] becomes
        // ["a", "b"] and the placeholder value "a,b".
        val idList: List<String> = ids.toSet().toList()

        val idsPlaceholderValue: String = idList.joinToString(",")
        val url : String = this.createUrl(idsPlaceholderValue, params)

        val httpResponse: HttpResponse = if(!forceRefresh) {
            // A stored etag is only read when a single id is requested.
            val etag = if(idList.size==1) this.persistenceManager.readEtag(domain, endpointType, idsPlaceholderValue) else ""
            this.network.getHttpResponse(url, etag)
        } else this.network.forceGetHttpResponse(url)

        // A 304 response yields an empty list.
        if (httpResponse.code == 304) {
            return emptyList()
        }

        val httpResponseBody: InputStream = httpResponse.body ?: throw IllegalStateException("Received a null body")
        val parsedList: List<T> = this.parser.parseList(httpResponseBody)
        val etagExpiration: Pair<String, Long> = this.getEtagExpiration(httpResponse.headers)
        val fetchedEtag: String = etagExpiration.first
        val expiration: Long = etagExpiration.second
        for (parsed: T in parsedList) {
            // Every item in the list is stored with the same etag and expiration taken from the
            // one response.
            this.store(parsed, fetchedEtag, expiration, params, domain)
        }
        return parsedList
    }

    /**
     * Returns the ETag value or a synthesized unique ETag.
     *
     * @param etag optional existing ETag
     * @return a non-empty ETag
     */
    protected open fun etagOrUniqueNumber(etag: String? = null): String {
        // Both null and "" are replaced with a synthesized etag.
        return if (etag.isNullOrEmpty()) {
            "NcEtag${uniqueEtagGenerator.incrementAndGet()}"
        } else {
            etag
        }
    }

    /**
     * Stores [item] along with its [etag] and [expirationTime].
     *
     * @param item the object to store
     * @param etag the ETag to associate with the object
     * @param expirationTime epoch millisecond expiration timestamp
     * @param params optional map of placeholders for URL resolution
     * @param domain the repository domain to use for caching
     */
    protected abstract fun store(item: T, etag: String, expirationTime: Long, params: Map<String, String>? = null, domain: String)

    override suspend fun obtain(
            id: String,
            params: Map<String, String>?,
            domainOverride: String?,
            source: RepositorySource
    ): T? {
        // A null override falls back to the repository's own domain.
        val usedDomain: String = domainOverride ?: this.domain
        when (source) {
            // networkFetch is called with useEtag true, so a 304 yields null and the chain can
            // fall through to the expired memory and disk copies.
            RepositorySource.FreshData -> {
                // Unexpired local data, then network, then expired local data.
                return this.memoryFetch(id, false, params, usedDomain)
                    ?: this.diskFetch(id, false, params, usedDomain)
                    ?: this.networkFetch(id, params, true, false, usedDomain)
                    ?: this.memoryFetch(id, true, params, usedDomain)
                    ?: this.diskFetch(id, true, params, usedDomain)
            }
            RepositorySource.OnlyLocalData -> {
                // This never touches the network and accepts expired copies.
                return this.memoryFetch(id, true, params, usedDomain)
                    ?: this.diskFetch(id, true, params, usedDomain)
            }
            RepositorySource.LocalDataFirst -> {
                // An expired local copy is returned in preference to the network. The network is
                // used only when nothing is stored.
                return this.memoryFetch(id, true, params, usedDomain)
                    ?: this.diskFetch(id, true, params, usedDomain)
                    ?: this.networkFetch(id, params, true, false, usedDomain)
            }
        }
    }

    override suspend fun obtainForceFetch(id: String, params: Map<String, String>?, domainOverride: String?): T? {
        try {
            // forceRefresh true sends no stored etag, and useEtag false means a 304 gets no
            // special handling here.
            return this.networkFetch(id, params,  false, true, domainOverride ?: this.domain)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other failure, including a parse error or a null body, falls back to disk even if the
            // copy is expired. The original exception is rethrown only when disk has nothing.
            return this.diskFetch(id, true, params, domainOverride ?: this.domain) ?: throw exception
        }
    }

    override suspend fun obtainList(ids: List<String>, params: Map<String, String>?, domainOverride: String?): List<T> {
        // forceRefresh is always true here, so memory and disk are never consulted and no etag is
        // sent.
        return this.networkListFetch(ids, params, true, domainOverride ?: this.domain)
    }

    /** Performs the network request using ETag or force refresh logic.
     *
     * @param url  the relative URL
     * @param params optional placeholder map
     * @param etag existing ETag to send in request header
     * @param forceGet true to bypass network cache
     * @return the HTTP response of the call */
    protected open suspend fun performNetworkRequest(
            url: String,
            params: Map<String, String>?=null,
            etag: String? = null,
            forceGet: Boolean
    ): HttpResponse {
        // The incoming value is passed to createUrl as the id, and the full URL it returns shadows
        // the parameter.
        val url: String = this.createUrl(url, params)
        val response: HttpResponse
        if (forceGet) {
            response = this.network.forceGetHttpResponse(url)
        } else {
            response = this.network.getHttpResponse(url, etag)
        }
        return response
    }

    /** Parses the HTTP response headers and returns the etag and expiration timestamp
     *
     * @param headers map of HTTP headers
     * @param defaultEtag fallback ETag
     * @param defaultMaxAge fallback max-age in seconds (used when header is missing)
     * @return etag and its generated expiration timestamp */
    protected open fun getEtagExpiration(
            headers: Map<String, String?>,
            defaultEtag: String = "",
            defaultMaxAge: Long = 0
    ): Pair<String, Long> {
        val etag: String = headers.get("ETag") ?: defaultEtag
        // Header keys are matched exactly, so a differently cased name falls back to the default.
        // A non-numeric max-age makes toLong throw NumberFormatException.
        val maxAge: Long = headers.get("max-age")?.toLong() ?: defaultMaxAge
        // For example, max-age "60" at 1_000_000 ms gives an expiration of 1_060_000 ms.
        val expiration: Long = (this.timeProvider.getCurrentTimeMillis() + TimeUnit.SECONDS.toMillis(maxAge))
        return etag to expiration
    }
}
