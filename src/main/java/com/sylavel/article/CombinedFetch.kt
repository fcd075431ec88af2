/*
 * Fetches a route's stories and the home route's stories through the view model on the IO
 * dispatcher, and returns both as a pair.
 */
package com.sylavel.article

import com.sylavel.api.content.model.newscontent.NewsStory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CombinedFetch(
private val route: String?,
private val model: ArticleViewModel
){
    // Loads the given route's stories and the home route's stories in parallel.
    suspend fun invoke(scope: CoroutineScope): Pair<List<NewsStory>, List<NewsStory>?>{
        val routeDeferred = scope.async(Dispatchers.IO) {
            // A null route or a null load result gives an empty list, while the home list keeps
            // its null.
            if (route == null) {
                emptyList<NewsStory>()
            } else {
                model.loadRouteStories(route) ?: emptyList()
            }
        }
        val homeDeferred = scope.async(Dispatchers.IO) {
            model.loadRouteStories("app-route/home")
        }

        return routeDeferred.await() to homeDeferred.await()
    }
}
