/*
 * Background job that fetches carousel news for every route in its input data, in parallel. It
 * turns each successful response into a timestamped offline entry and saves all gathered entries
 * in one call to the offline cache. The job reports failure only when that save returns false.
 * Fetch errors are logged and skipped, and a missing routes array ends the job as success without
 * saving.
 */
package com.sylavel.taus.settings

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.content.NewsSource
import app.feed.OfflineContentCache
import com.google.gson.JsonObject
import com.sylavel.api.content.model.offline.OfflineContent
import com.sylavel.api.content.model.offline.OfflineContentData
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import logging.Logger
import network.ConfigResult

class OfflineDownloadWorker(
    appContext: Context,
    private val workerParameters: WorkerParameters,
    private val newsRepository: NewsSource,
    private val offlineContentRepository: OfflineContentCache
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {

        var result = Result.success()

        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {

                val routes = workerParameters.inputData.getStringArray("routes") ?: return@withContext

                // Synchronized because each route's collector runs in its own coroutine on the IO
                // pool, so several may add entries at the same time.
                val data = Collections.synchronizedList(mutableListOf<OfflineContent>())

                val deferred = routes
                    .map {
                        async {
                            newsRepository
                                .getCarouselNews(it).collect { result ->
                                    val content: OfflineContent? = result.toOfflineContent(it)
                                    content?.let { data.add(it) }
                                }
                        }
                    }
                // Suspends until every route's flow has finished collecting, so the list is
                // complete before it is saved.
                deferred.awaitAll()

                val offlineContentData = OfflineContentData(
                    savedDate = Calendar.getInstance().time.time,
                    offlineContents = data
                )

                val allContentSaved = offlineContentRepository.saveAllContent(offlineContentData)

                if (!allContentSaved) {
                    result = Result.failure()
                }
            }
        }

        return result
    }

    /**
     * Maps one fetch result to an entry keyed by its route and stamped with the current time.
     * Error and failure results are logged with the route and yield null, so the caller drops
     * them.
     */
    private fun ConfigResult<JsonObject>.toOfflineContent(path: String): OfflineContent? {
        return when (this) {
            is ConfigResult.ConfigSuccess -> {
                OfflineContent(
                    route = path,
                    contents = value,
                    savedDate = Calendar.getInstance().time.time
                )
            }
            is ConfigResult.ConfigError -> {
                Logger.log("Error fetching news for route $path: $error")
                null
            }
            is ConfigResult.ConfigFailure -> {
                Logger.log("Error fetching news for route $path: $error")
                null
            }
        }
    }

    companion object
}
