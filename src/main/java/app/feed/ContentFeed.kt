/*
 * Wraps each ContentAPI call in a cold flow that runs it through IoDispatcher.call and emits its
 * one result. Nothing is requested until the flow is collected.
 */
package app.feed

import com.sylavel.api.content.service.content.ContentAPI
import kotlinx.coroutines.flow.flow
import network.IoDispatcher

class ContentFeed(private val api: ContentAPI) {
    suspend fun fetchContentById(baseUrl: String, contentId: String) = flow {
        // Each new collector repeats this request rather than sharing an earlier result.
        val result = IoDispatcher.call { api.getContentById(baseUrl, contentId) }
        emit(result)
    }

    /**
     * The flag only selects between the two route fetchers below; both take the same arguments.
     */
    suspend fun fetchContents(baseUrl: String, route: String, cached: Boolean) =
        if (cached) fetchContentsByRouteCached(baseUrl, route)
        else fetchContentsByRoute(baseUrl, route)

    suspend fun fetchContentsByRouteCached(baseUrl: String, route: String) = flow {
        val result = IoDispatcher.call { api.getContentsByRouteCached(baseUrl, route) }
        emit(result)
    }

    suspend fun fetchContentsByRoute(baseUrl: String, route: String) = flow {
        val result = IoDispatcher.call { api.getContentsByRoute(baseUrl, route) }
        emit(result)
    }

    suspend fun fetchImageGalleryById(baseUrl: String, contentId: String) = flow {
        val result = IoDispatcher.call { api.getImageGalleryContentById(baseUrl, contentId) }
        emit(result)
    }

    /**
     * Passes a title where the other fetchers pass a base URL.
     */
    suspend fun fetchNewsByRouteRawJson(title: String, route: String) = flow {
        val result = IoDispatcher.call { api.getNewsByRouteRawJson(title, route) }
        emit(result)
    }
}
