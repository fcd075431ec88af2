/*
 * Runs the offline episode sync as a WorkManager job and turns its ApiResult into a work result:
 * Retry asks WorkManager to schedule the work again, and Error ends it as failed.
 */
package com.sylavel.theaustralian.syncdata.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sylavel.theaustralian.helpers.ContinueListeningDataManager
import com.sylavel.theaustralian.model.ApiResult

class OfflineContinuePodcastDataWorker(context: Context,
                                       workerParameters: WorkerParameters,
                                       private val continueListeningDataManager: ContinueListeningDataManager)
: CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return when (val result = continueListeningDataManager.syncOfflineEpisodes()) {
            is ApiResult.Retry -> {
                timber.log.Timber.d("‼\uFE0FTAUS: offline work retry")
                Result.retry()
            }
            is ApiResult.Error -> {
                timber.log.Timber.e("‼\uFE0FTAUS: offline work failed error:${result.error}")
                Result.failure()
            }
            else -> {
                timber.log.Timber.d("\uD83D\uDD7ATAUS: offline work succeed")
                Result.success()
            }
        }
    }
}
