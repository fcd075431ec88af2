/*
 * Overrides the network fetch of AppRepositoryImpl. It reads the stored eTag for the request,
 * performs the request, and returns null on a 304 when checksums are in use. Otherwise it parses
 * the body and stores the app with a six-hour expiry. The cache id comes from resolveCacheId: a
 * TAUSReelApp's metadata.updatedAt when that is present, and otherwise the url plus the current
 * hour since epoch.
 */
package com.sylavel.theaustralian.repository

import com.news.screens.models.base.App
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepositoryImpl
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.theaustralian.model.TAUSReelApp
import java.util.concurrent.TimeUnit

internal class TAUSAppRepository(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<App<*>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : AppRepositoryImpl(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain) {

    override suspend fun networkFetch(
        url: String,
        params: Map<String, String>?,
        useChecksum: Boolean,
        forceNewDataFetch: Boolean,
        domain: String
    ): App<*>? {
        val memoryId = createMemoryId(url, params)
        // The eTag is looked up by domain, endpointType and the id built from url and params.
        val eTag = persistenceManager.readEtag(domain, endpointType, memoryId)
        val response: HttpResponse = performNetworkRequest(url, params, eTag, forceNewDataFetch)


        // A 304 is treated as "unchanged" only when useChecksum is true. Otherwise the code goes
        // on, and a null body then throws.
        if (useChecksum && response.code == 304) {
            timber.log.Timber.w("Network response code is 304 for [ $url ] and [ ${params?.toString() ?: ""} ] (eTag may not have changed). Empty observable returned.")
            return null
        }

        // Response body
        val body =
            response.body ?: throw IllegalStateException("Received a null body")

        // Parse body
        val app = parser.parse(body)

        // GET a unique id to use when storing in persistence
        val cacheId = resolveCacheId(url, app)

        // That is 21,600,000 ms, added to the current time to give the absolute expiry passed to
        // store.
        val sixHours = TimeUnit.HOURS.toMillis(6)

        // 6 hour cache timeout
        store(app, cacheId, timeProvider.getCurrentTimeMillis() + sixHours, params, domain)

        return app
    }

    /**
     * Here s is the url. hours counts whole hours since epoch, so a time of 7,200,000 ms gives
     * hours 2 and the id "url-2". Fetches of the same url within one clock hour therefore share an
     * id.
     */
    private fun resolveCacheId(s: String, app: App<*>): String {
        // Fetch the app id for the store responses
        // Current time in whole hours
        val hours = timeProvider.getCurrentTimeMillis() / TimeUnit.HOURS.toMillis(1)

        // A TAUSReelApp uses its updatedAt if it is not null, and falls back to the hourly id
        // otherwise.
        return when (app) {
            is TAUSReelApp ->
                app.metadata?.updatedAt ?: "$s-$hours"
            else ->
                "$s-$hours"
        }
    }
}
