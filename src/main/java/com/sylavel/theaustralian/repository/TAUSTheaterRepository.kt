/*
 * Normalizes theater ids and request params before the base repository builds URLs, memory ids,
 * memory and disk lookups and network requests, and caches fetched theaters under an update-based
 * key. Each override runs normalizeId first and passes its result to normalizeParams, so both see
 * the same normalized id. networkFetch reads the stored eTag, makes the request and hands the body
 * to parseAndCache. parseAndCache either stores through the base store or, for the "mind-games"
 * theater, caches a copy cast to a single screen in both persistence and memory.
 */
package com.sylavel.theaustralian.repository

import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepositoryImpl
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.theaustralian.model.theater.TAUSCollectionScreenMetadata
import com.sylavel.theaustralian.model.theater.TAUSCollectionTheater
import com.sylavel.theaustralian.model.theater.TausArticleMetadata
import com.sylavel.theaustralian.model.theater.TausArticleTheater
import com.sylavel.theaustralian.utils.ArticleTextUtils
import io.reactivex.Observable as o
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * TAUSTheaterRepository
 *
 * This class is overriding the default TheaterRepositoryImpl in order to normalize ids and params
 * and to resolve cache keys from the project models (TausArticleMetadata/TausArticleTheater and
 * TAUSCollectionScreenMetadata/TAUSCollectionTheater)
 */
class TAUSTheaterRepository(
    appConfig: NKAppConfig, memoryCache: MemoryCache, network: Network,
    parser: TheaterParser<Theater<*, *>>, persistenceManager: PersistenceManager,
    timeProvider: TimeProvider, domain: String, followManager: FollowManager<*>,
    appRepository: AppRepository, requestParamsBuilder: RequestParamsBuilder
) : TheaterRepositoryImpl(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain,
    followManager,
    appRepository,
    requestParamsBuilder
) {

    /** private methods **/

    private fun resolveUpdatedKey(id: String, theater: Theater<*, *>): String {
        // Only the first screen's metadata is checked; a null or empty screens list yields the
        // default key.
        val screen = theater.screens?.getOrNull(0) as Screen?
        val screenMetaData = screen?.metadata
        // The time part is the count of whole 12-hour windows (43,200,000 ms) since the epoch. For
        // example, id "abc" at 100,000,000 ms gives "abc-2", and the key stays the same until the
        // next window starts.
        val defaultValue = "$id-${timeProvider.getCurrentTimeMillis() / (12 * 60 * 60 * 1000)}"
        // updatedAt is used only when the theater type and the metadata type match as a pair; any
        // other pairing, or a null updatedAt, falls back to the time-window key.
        return when {
            theater is TAUSCollectionTheater && screenMetaData is TAUSCollectionScreenMetadata ->
                screenMetaData.updatedAt ?: defaultValue

            theater is TausArticleTheater && screenMetaData is TausArticleMetadata ->
                screenMetaData.updatedAt ?: defaultValue

            else -> defaultValue
        }
    }

    /**
     * Works on a mutable copy and leaves the caller's map unchanged. A null map stays null.
     */
    private fun normalizeParams(normalizedId: String, params: Map<String, String>?): Map<String, String>? {
        if (params == null) return null

        val newParams = params.toMutableMap()

        // This branch is taken when the normalized id is "_" or the "{screen_ids}" value is "_";
        // it replaces both the screen ids and the theater entry.
        if ("_" == normalizedId || newParams["{screen_ids}"] == "_") {
            // Add the screen-ids and theater params list if we are requesting "_" ids
            newParams["{screen_ids}"] = "podcast|player|xxxxx"
            newParams["{theater}"] = "collections"
        }
        // getValue throws NoSuchElementException if "{theater}" is absent, so a non-null map must
        // carry that key unless the branch above filled it.
        newParams["{theater}"] = ArticleTextUtils.articleIdNormalization(newParams.getValue("{theater}"))

        return newParams
    }

    private fun normalizeId(id: String, params: Map<String, String>?): String {
        // Any param value equal to "_" switches the id to "collections", not only the
        // "{screen_ids}" value.
        return if ("_" == id || params?.containsValue("_") == true) {
            "collections"
        } else {
            ArticleTextUtils.articleIdNormalization(id)
        }
    }

    private fun parseAndCache(
        id: String,
        normalizedParams: Map<String, String>?,
        responseStream: InputStream,
        domain: String
    ): Theater<*, *> {
        val theater = parser.parse(responseStream)
        // An empty key is turned into null, so nothing is cached, yet the parsed theater is still
        // returned.
        val eTag = resolveUpdatedKey(id, theater).takeIf { it.isNotEmpty() }
        eTag?.let {
            // Cached entries expire one day after the moment of parsing.
            val expiryTime: Long = TimeUnit.DAYS.toMillis(1) + timeProvider.getCurrentTimeMillis()

            // The theater id is compared case-insensitively; only this id takes the casted-screen
            // path.
            if (theater.id.equals("mind-games", ignoreCase = true)) {
                cacheCastedScreen(id, theater, it, expiryTime, normalizedParams)
            } else {
                store(theater, it, expiryTime, normalizedParams, domain)
            }
        }
        return theater
    }

    /**
     * Caches the theater with the screen matching [id] as its only casted screen.
     */
    private fun cacheCastedScreen(
        id: String, theater: Theater<*, *>?, eTag: String, expiryTime: Long,
        params: Map<String, String>?
    ) {
        // Writes go to the repository's own domain property, not to the domain argument given to
        // parseAndCache.
        val theaterId = theater?.id
        theater?.screens?.let { screens ->
            val screen = screens.first {
                id.equals((it as Screen).id, ignoreCase = true)
            }
            theater.setCastedScreens(listOf(screen as Screen))
            // The persistence key is the theater id joined directly to the screen id, with no
            // separator.
            persistenceManager.cache(
                domain,
                endpointType,
                theaterId + id,
                theater,
                eTag,
                expiryTime
            )
            // With several screens, the entry just written is read back from persistence; with a
            // single screen, the in-memory theater is used as is.
            val cachedTheater = if (screens.size > 1) {
                persistenceManager
                    .readSerializable(
                        domain, endpointType,
                        theaterId + id, true
                    ) as Theater<*, *>?
            } else {
                theater
            }
            cachedTheater?.let {
                // The eTag and the theater are written under the same memory id, the eTag with an
                // "-etag" suffix, and both share one expiry.
                memoryCache.write(domain, "${createMemoryId(id, params)}-etag", eTag, expiryTime)
                memoryCache.write(domain, createMemoryId(id, params), it, expiryTime)
            }
        }
    }

    /**  Overrides methods **/
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // The id is normalized first because normalizeParams needs the normalized id.
        val normalizedId = normalizeId(id, params)
        val normalizedParams: Map<String, String>? =
            normalizeParams(normalizedId, params)
        return super.createMemoryId(normalizedId, normalizedParams)
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        val normalizedId = normalizeId(id, params)
        val normalizedParams = normalizeParams(normalizedId, params)
        return super.createUrl(normalizedId, normalizedParams)
    }

    override fun memoryFetch(id: String, allowExpired: Boolean, params: Map<String, String>?, domain: String): Theater<*, *>? {
        val normalizedId = normalizeId(id, params)
        return super.memoryFetch(
            normalizedId, allowExpired,
            normalizeParams(normalizedId, params), domain
        )
    }

    override fun get(id: String, params: Map<String, String>?): o<Theater<*, *>> {
        val normalizedId = normalizeId(id, params)
        return super.get(normalizedId, normalizeParams(normalizedId, params))
    }

    override suspend fun networkFetch(
        id: String,
        params: Map<String, String>?,
        allowExpired: Boolean,
        allowDiskFoundData: Boolean,
        domain: String
    ): Theater<*, *>? {
        val memoryId = createMemoryId(id, params)
        // The stored eTag is looked up under the normalized memory id, since createMemoryId
        // normalizes again on its own.
        val eTag = persistenceManager.readEtag(domain, endpointType, memoryId)
        val normalizedId = normalizeId(id, params)
        val normalizedParams = normalizeParams(normalizedId, params)

        val httpResponse: HttpResponse = performNetworkRequest(normalizedId, normalizedParams, eTag, allowDiskFoundData) as HttpResponse
        // A 304 yields null only when allowExpired is set; otherwise the body check below decides
        // the result.
        if (allowExpired && httpResponse.code == 304) {
            timber.log.Timber.w("Network response code is 304 for [ $id ] and [ ${params?.toString() ?: ""} ]" +
                " (eTag may not have changed). Empty observable returned.")
            return null
        }
        // A missing body raises IllegalStateException instead of returning null.
        return httpResponse.body?.let { nnBody ->
            parseAndCache(normalizedId, normalizedParams, nnBody, domain)
        } ?: throw IllegalStateException("Received a null body")
    }

    override fun diskFetch(collectionId: String, fallbackToLoadLocalToDatabase: Boolean, params: Map<String, String>?, domain: String): Theater<*, *>? {
        val normalizedId = normalizeId(collectionId, params)
        return super.diskFetch(
            normalizedId, fallbackToLoadLocalToDatabase,
            normalizeParams(normalizedId, params), domain
        )
    }

    /**
     * This overload normalizes the id and the screen id separately, without the "_" to
     * "collections" mapping used for params.
     */
    override fun createMemoryId(id: String, screenId: String?): String {
        return super.createMemoryId(
            ArticleTextUtils.articleIdNormalization(id),
            ArticleTextUtils.articleIdNormalization(screenId)
        )
    }

    /**
     * Same as the two-argument get but passes the domain through.
     */
    override fun get(id: String, params: Map<String, String>?, domain: String): o<Theater<*, *>> {
        val normalizedId = normalizeId(id, params)
        return super.get(normalizedId, normalizeParams(normalizedId, params), domain)
    }
}
