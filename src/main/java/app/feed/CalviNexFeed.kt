package app.feed

import com.sylavel.api.content.service.CalviNexAPI
import kotlinx.coroutines.flow.flow
import network.IoDispatcher

class CalviNexFeed(private val api: CalviNexAPI) {
    /**
     * Null, empty and whitespace-only endpoints all take the siteId/entryId overload, so no URL is
     * built from them.
     */
    suspend fun fetchAppFeedEntries(
        endpoint: String?,
        siteId: String,
        entryId: String
    ) = if (!endpoint.isNullOrBlank()) {
        // A configured endpoint gets the full feed URL; otherwise the API's default host is used
        val baseUrl = "$endpoint/wp-json/calvinex/v1/$siteId/appfeed-entries/1/$entryId"
        flow { emit(IoDispatcher.call { api.getAppFeedEntries(baseUrl) }) }
    } else {
        flow { emit(IoDispatcher.call { api.getAppFeedEntries(siteId, entryId) }) }
    }
}
