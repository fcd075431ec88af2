/*
 * Runs a periodic background job that refreshes the two-item top stories home-screen widgets. It
 * first marks every placed instance as loading, then fetches fresh data from the repo. It then
 * stores either that result or an unavailable state carrying the error message. The companion
 * schedules the job once under a fixed name, requiring a network connection, or cancels it.
 */
package com.sylavel.theaustralian.appwidget.workmager

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.sylavel.theaustralian.appwidget.repo.TopStoriesRepo
import com.sylavel.theaustralian.appwidget.state.TopStoriesInfoTStateDefinition
import com.sylavel.theaustralian.appwidget.state.TopStoriesTInfo
import com.sylavel.theaustralian.appwidget.ui.TopStoriesTwoItemsWidgets
import java.time.Duration

class TopStoriesTwoWidgetWork(
    val context: Context,
    workerParameters: WorkerParameters,
    private val topStoriesRepo: TopStoriesRepo
) : CoroutineWorker(context, workerParameters) {
    /**
     * Writes the same state into each widget instance's stored state through the shared state
     * definition. With no placed widgets, no state is written, but the redraw still runs.
     */
    private suspend fun setWidgetState(
        glanceIds: List<GlanceId>,
        newState: TopStoriesTInfo
    ) {
        for (glanceId in glanceIds) {
            updateAppWidgetState(context, TopStoriesInfoTStateDefinition, glanceId) {
                newState
            }
        }
        // Storing state alone does not redraw, so all instances are refreshed after the loop.
        TopStoriesTwoItemsWidgets().updateAll(context)
    }

    override suspend fun doWork(): Result {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(TopStoriesTwoItemsWidgets::class.java)
        return try {
            setWidgetState(glanceIds, TopStoriesTInfo.Loading)

            val updatedState = topStoriesRepo.fetchNewsForTwoWidgets()
            setWidgetState(glanceIds, updatedState)
            Result.Success()

        } catch (e: Exception) {
            setWidgetState(glanceIds,TopStoriesTInfo.Unavailable(e.message.orEmpty()))
            // runAttemptCount starts at 0, so runs 0 through 4 ask for a retry and the sixth
            // failing run gives up.
            if (runAttemptCount < 5) Result.retry() else Result.failure()
        }
    }

    companion object {
        /**
         * Shared by cancel and enqueue, so both address the same job.
         */
        private val uniqueWorkName = TopStoriesTwoWidgetWork::class.java.simpleName
        fun cancel(context: Context) {
            WorkManager.getInstance(context)
                .cancelUniqueWork(uniqueWorkName)
        }

        fun enqueue(context: Context, force: Boolean = false) {
            val manager = WorkManager.getInstance(context)
            val requestBuilder =
                PeriodicWorkRequestBuilder<TopStoriesTwoWidgetWork>(Duration.ofMinutes(16))
            // With force, UPDATE replaces an existing schedule's request; otherwise KEEP leaves an
            // already scheduled job unchanged.
            val workPolicy = if (force) {
                ExistingPeriodicWorkPolicy.UPDATE
            } else {
                ExistingPeriodicWorkPolicy.KEEP
            }
            requestBuilder.setConstraints(
                Constraints(requiredNetworkType = NetworkType.CONNECTED)
            )
            manager.enqueueUniquePeriodicWork(
                uniqueWorkName,
                workPolicy,
                requestBuilder.build()
            )
        }
    }
}
