package com.sylavel.theaustralian.appwidget.workmager

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.sylavel.theaustralian.appwidget.repo.TopStoriesRepo
import com.sylavel.theaustralian.appwidget.state.TopStoriesFInfo
import com.sylavel.theaustralian.appwidget.state.TopStoriesInfoFStateDefinition
import com.sylavel.theaustralian.appwidget.ui.TopStoriesFourItemsGlanceWidgets
import java.time.Duration

/**
 * The extra repo parameter means the default worker factory cannot build this class.
 */
class TopStoriesFourWidgetWork(
    val context: Context,
    workerParameters: WorkerParameters,
    private val topStoriesRepo: TopStoriesRepo
) : CoroutineWorker(context, workerParameters) {
    /*
        The main work function which updates the widgets.
     */
    override suspend fun doWork(): Result {
        val manager = GlanceAppWidgetManager(context)
        // Get the glance ids of the widget
        val glanceIds =
            manager.getGlanceIds(TopStoriesFourItemsGlanceWidgets::class.java)

        return try {
            // Set the state of the widgets to be loading until we get data.
            setWidgetState(glanceIds, TopStoriesFInfo.Loading)
            // Use our repo to get the data.
            val latestInfo = topStoriesRepo.fetchNews()
            // Update the widgets.
            setWidgetState(glanceIds, latestInfo)
            // That worked so return a success
            Result.success()
        } catch (exception: Exception) {
            // That did not go well, show error message.
            setWidgetState(glanceIds, TopStoriesFInfo.Unavailable(exception.message ?: ""))
            // Retry this up to 5 times and then return failure
            if (runAttemptCount < 5)
                // runAttemptCount starts at 0, so counts 0 to 4 retry and the run at count 5
                // fails.
                Result.retry()
            else
                Result.failure()
        }
    }

    private suspend fun setWidgetState(
        glanceIds: List<GlanceId>,
        newState: TopStoriesFInfo
    ) {
        // Update the state of the glance ids and update the widgets.
        glanceIds.forEach { glanceId ->
            updateAppWidgetState(
                context = context,
                definition = TopStoriesInfoFStateDefinition,
                glanceId = glanceId,
            ) {
                // The previous state is discarded, not merged.
                newState
            }
        }
        // Redraws every instance once, after all states are written.
        TopStoriesFourItemsGlanceWidgets().updateAll(context)
    }

    companion object {

        /**
         * enqueue and cancel must use this same name so that cancel stops the scheduled work.
         */
        private val uniqueWorkName = TopStoriesFourWidgetWork::class.java.simpleName

        /*
            This should enable the periodic use of this worker
         */
        fun enqueue(context: Context, force: Boolean = false) {
            val workManager = WorkManager.getInstance(context)
            // WorkManager raises periodic intervals below 15 minutes to 15, so 16 stays above that
            // floor.
            val duration = Duration.ofMinutes(16)
            val request = PeriodicWorkRequestBuilder<TopStoriesFourWidgetWork>(duration)
            val workPolicy =
                if (force) {
                    // UPDATE applies the new request to existing scheduled work, while KEEP leaves
                    // it untouched, so repeated calls do not restart the schedule.
                    ExistingPeriodicWorkPolicy.UPDATE
                } else {
                    ExistingPeriodicWorkPolicy.KEEP
                }
            // The fetch needs the network, so runs wait for a connection.
            val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
            request.run {
                setConstraints(constraints)
            }
            workManager.enqueueUniquePeriodicWork(
                uniqueWorkName,
                workPolicy,
                request.build()
            )
        }

        /*
            Called to stop the widget update.
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
        }
    }

}
