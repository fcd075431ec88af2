/*
 * Schedules, cancels and observes one download job per unique work name through WorkManager.
 * schedule enqueues a DownloadWorker carrying the URL as input, using constraints and backoff from
 * the injected providers. getStatusLiveData turns the WorkInfo list for a name into a
 * DownloadStatus through mapTaskStatus. cancelWork suspends until WorkManager reports that the
 * cancel operation succeeded.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State.BLOCKED
import androidx.work.WorkInfo.State.CANCELLED
import androidx.work.WorkInfo.State.ENQUEUED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.RUNNING
import androidx.work.WorkInfo.State.SUCCEEDED
import androidx.work.WorkManager
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.work.DownloadWorker
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

open class DownloadsSchedulerImpl(
    private val workManager: WorkManager,
    private val constraintsProvider: WorkConstraintsProvider,
    private val backOffProvider: WorkBackOffProvider
) : DownloadsScheduler {

    override suspend fun cancelWork(uniqueWorkName: String) {
        val operation = workManager.cancelUniqueWork(uniqueWorkName)
        // Suspends the caller until the operation's state LiveData emits SUCCESS.
        operation.state.asFlow().first { it is Operation.State.SUCCESS }
    }

    override fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus> {
        return workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName).map(
            ::mapTaskStatus
        )
    }

    // Running and failed work take precedence over pending and finished states.
    open fun mapTaskStatus(workInfo: List<WorkInfo>): DownloadStatus = when {
        // No WorkInfo under this name, for example before schedule was ever called, gives Empty.
        workInfo.isEmpty() ->
            DownloadStatus.Empty
        (workInfo.firstOrNull { it.state == RUNNING }) != null -> {
            val runningWorkInfo = workInfo.first { it.state == RUNNING }
            // Progress keys fall back to zero when the worker has not published them yet, so a run
            // that has just started reports progress 0f, size 0 and loaded 0.
            DownloadStatus.Running(
                progress = runningWorkInfo.progress.getFloat("PROGRESS", 0f),
                size = runningWorkInfo.progress.getLong("SIZE", 0),
                loaded = runningWorkInfo.progress.getLong("LOADED", 0)
            )
        }
        (workInfo.firstOrNull { it.state == FAILED }) != null -> {
            val workInfoFailed = workInfo.first { it.state == FAILED }
            // An "ERROR" output of "NO SPACE" maps to NotEnoughSpace, and any other value is
            // passed through to Failed, including null when the key is absent.
            when (val failedCause = workInfoFailed.outputData.getString("ERROR")) {
                "NO SPACE" -> DownloadStatus.Finished.NotEnoughSpace
                else -> DownloadStatus.Finished.Failed(failedCause)
            }
        }
        // The branch order decides mixed lists: one BLOCKED and one CANCELLED entry yields
        // Blocked, because blocked is checked first.
        workInfo.any { it.state == BLOCKED } ->
            DownloadStatus.Pending.Blocked
        workInfo.any { it.state == ENQUEUED } ->
            DownloadStatus.Pending.Enqueued
        workInfo.any { it.state == CANCELLED } ->
            DownloadStatus.Finished.Canceled
        // Succeeded is returned only when every entry has succeeded.
        workInfo.all { it.state == SUCCEEDED } ->
            DownloadStatus.Finished.Succeeded
        else -> throw UnsupportedOperationException("Unsupported WorkInfo $workInfo")
    }

    override fun schedule(uniqueWorkName: String, url: String) {
        // The triple's first value is the backoff policy, the second is the delay (converted to
        // Long), and the third is its time unit, as setBackoffCriteria expects.
        val backOff = backOffProvider.provideDownloadBackOff()

        // REPLACE cancels unfinished work under the same name before enqueuing the new request,
        // and the URL tag lets the work be looked up by URL.
        workManager.enqueueUniqueWork(
            uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setConstraints(constraintsProvider.provideDownloadConstraints())
                .setInputData(Data.Builder().putString("ARGS_URL", url).build())
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    backOff.first,
                    backOff.second.toLong(),
                    backOff.third
                )
                .addTag(url)
                .build()
        )
    }
}
