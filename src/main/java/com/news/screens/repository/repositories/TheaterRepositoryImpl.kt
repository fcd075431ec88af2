/*
 * Fetches theaters from the network and caches them in memory and on disk, under keys built from
 * the endpoint type, the theater id and any requested screen ids. networkListFetch joins the ids
 * and passes them to performNetworkRequest, which loads the App. doRequest then sends a POST with
 * a filter body when a requested screen is known to the app, and a GET otherwise. Parsed results
 * go to store. store writes the theater without its screens, then writes each screen as a
 * one-screen theater under its own key.
 */
package com.news.screens.repository.repositories

import android.net.Uri
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.ScreenInfo
import com.news.screens.models.base.Theater
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

open class TheaterRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: TheaterParser<Theater<*, *>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    val followManager: FollowManager<*>,
    val appRepository: AppRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : BaseRepository<Theater<*, *>>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), TheaterRepository {

    private val gsonLazy = lazy { Gson() }

    override fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String): Theater<*, *>? {
        // The disk key carries the screen ids from params, so one theater id fetched with
        // different screen selections gets separate entries.
        return super.diskFetch(createMemoryId(id, params), acceptExpired, params, domain)
    }

    override fun store(obj: Theater<*, *>, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val theaterId = obj.id
        val itemScreens = obj.screens
        val itemIds = obj.screensIds

        // Screens are stripped so the parent entry holds only theater-level data; they are put
        // back at the end because the caller still holds obj.
        obj.screens = null
        obj.screensIds = emptyList()

        val id = createMemoryId(theaterId, params)

        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        memoryCache.write(domain, "$id-etag", etag, expiresAt)
        memoryCache.write(domain, id, obj, expiresAt)

        // Each screen is cached as the same theater holding only that screen. For example, theater
        // "t1" with screens "a" and "b" gives keys "<type>/t1/a" and "<type>/t1/b".
        itemScreens?.forEach { screen ->
            @Suppress("UNCHECKED_CAST")
            obj.setCastedScreens(listOf(screen))
            obj.screensIds = listOf(screen.id)

            val screenId = createMemoryId(theaterId, screen.id)
            persistenceManager.cache(domain, endpointType, screenId, obj, etag, expiresAt)

            (persistenceManager.readSerializable(domain, endpointType, screenId, true) as Theater<*, *>?)
                ?.let {
                    // The memory entries are written only when reading back the just-persisted
                    // screen entry returns a value.
                    memoryCache.write(domain, "$screenId-etag", etag, expiresAt)
                    memoryCache.write(domain, screenId, it, expiresAt)
                }
        }

        // Restores the original screens and ids, undoing the per-screen mutation from the loop.
        @Suppress("UNCHECKED_CAST")
        obj.setCastedScreens(itemScreens)
        obj.screensIds = itemIds
    }

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // The second element of the pair is the screen-id string; when it is blank, the key has no
        // screen part.
        return createMemoryId(id, requestParamsBuilder.getTheaterScreens(params).second)
    }

    protected open fun createMemoryId(id: String, screenId: String? = null): String {
        // For id "t1": a null or blank screenId gives "<type>/t1", and "a,b" gives
        // "<type>/t1/a,b".
        return if (screenId.isNullOrBlank()) "$endpointType/$id" else "$endpointType/$id/$screenId"
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        val uri = Uri.parse(appConfig.theaterEndpointConfig.endpointForId(id, params))
        val screens = requestParamsBuilder.getTheaterScreens(params).second
        // With no screens requested, the endpoint URL is returned unchanged; otherwise screen_ids
        // is appended as a query parameter.
        if (screens.isBlank())
            return uri.toString()
        else {
            return uri.buildUpon().appendQueryParameter("screen_ids", screens).build().toString()
        }
    }

    override suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceRefresh: Boolean,
        logTrace: String
    ): List<Theater<*, *>> {
        val idsTrimmed = ids.distinct().joinToString(",")

        // An etag is read only when exactly one distinct id is requested; otherwise an empty
        // string is sent.
        val etag = if (ids.distinct().size == 1) persistenceManager.readEtag(logTrace, endpointType, idsTrimmed) else ""
        val urlResponse = performNetworkRequest(idsTrimmed, params, etag, forceRefresh)

        // A 304 yields an empty list, so the existing cached copy stays in use.
        if (urlResponse.code == 304) return emptyList()

        val body = urlResponse.body ?: throw IllegalStateException("Received a null body")
        val theater = parser.parse(body)

        val etagExpires = getEtagExpiration(urlResponse.headers)
        // The etag and expiry come from the response headers, and logTrace is passed as the
        // domain.
        store(theater, etagExpires.first, etagExpires.second, params, logTrace)

        return listOf(theater)
    }

    /**
     * Produces one ScreenItem per id, in order. Each item's modifier lists a (domain, category)
     * pair for every followed category of each following domain. The modifier is null when there
     * are no pairs or when the id is absent from listScreenInfo.
     */
    fun createPostBodyScreens(
        ids: List<String>,
        listScreenInfo: List<ScreenInfo>,
    ): String {
        val screenInfo = ids.map { id ->
            val filterItems = arrayListOf<FilterItem>()
            val screenInfo = listScreenInfo.firstOrNull { it.id == id }
            screenInfo?.followingDomains?.forEach { domain ->
                followManager.getFollowingCategoryByDomain(domain).forEach { category ->
                    filterItems.add(FilterItem(domain, category))
                }
            }
            ScreenItem(
                modifier = if (filterItems.isEmpty()) null else Modifier(filterItems),
                id = id
            )
        }
        return gson.toJson(BodyScreens(screenInfo))
    }

    protected open fun createUrl(id: String, params: Map<String, String>?, postMethod: Boolean): String {
        return if (postMethod) {
            // The POST URL skips the screen_ids query added by the two-argument createUrl, because
            // the screens travel in the body.
            appConfig.theaterEndpointConfig.endpointForId(id, params, null)
        } else {
           createUrl(id, params)
        }
    }

    /**
     * A single Gson instance is created on first use and then reused.
     */
    protected val gson get() = gsonLazy.value

    override val endpointType: EndpointType
        get() = appConfig.theaterEndpointConfig.endpointConfig

    override suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>?,
        domain: String?,
        forceGet: Boolean
    ): HttpResponse {
        // Throws NullPointerException when the configured application cannot be obtained.
        val application = appRepository.obtain(appConfig.applicationId)!!
        return doRequest(id, domain, params, forceGet, application)
    }

    open suspend fun doRequest(
        id: String,
        domain: String?,
        params: Map<String, String>?,
        forceGet: Boolean,
        application: App<*>
    ): HttpResponse {
        val theaterScreens = requestParamsBuilder.getTheaterScreens(params)
        val theaterId = theaterScreens.first
        // Spaces are removed before splitting, so "a, b" becomes ["a","b"]; a blank string yields
        // [""].
        val screenIds = theaterScreens.second.replace(" ", "").split(SCREEN_IDS_DELIMITER)

        val filteredIds = application.getTheater(theaterId)?.screenInfo.orEmpty()
        // POST is used when at least one requested screen id appears in the app's screenInfo for
        // this theater; otherwise a plain or forced GET is sent.
        return if (screenIds.any { it in filteredIds.map { screen -> screen.id } }) {
            val url = createUrl(id, params, true)
            val postBody = createPostBodyScreens(screenIds, filteredIds)
            network.postHttpResponse(url, domain, postBody, forceGet)
        } else {
            val url = createUrl(id, params, false)
            if (forceGet) {
                network.forceGetHttpResponse(url)
            } else {
                network.getHttpResponse(url, domain)
            }
        }
    }

    companion object {
        /**
         * This is the same separator networkListFetch uses to join ids.
         */
        protected const val SCREEN_IDS_DELIMITER = ","
    }
}
