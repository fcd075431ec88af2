package com.sylavel.theaustralian.helpers

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.sylavel.theaustralian.syncdata.work.OfflineContinuePodcastDataWorker
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * The sync of the reader's saved stories, followed podcasts and continue-listening episodes with
 * the sync server (the section screen's `syncManager`; the article screen injects it too).
 */
class ArticleHelper @Inject constructor(
    private val application: Application,
    private val saveStorySyncDataManager: SaveStorySyncDataManager,
    private val podcastFollowSyncDataManager: PodcastFollowSyncDataManager,
    private val continueListeningDataManager: ContinueListeningDataManager
) {

    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Each manager fetches the synced items and saves its part locally; [listener] hears once, after
     * all three: true only when each succeeded.
     */
    fun sync(listener: (Boolean) -> Unit) {
        this.listener = listener
        val managers = listOf(saveStorySyncDataManager, podcastFollowSyncDataManager, continueListeningDataManager)
        val left = AtomicInteger(managers.size)
        val allDone = AtomicBoolean(true)
        managers.forEach { manager ->
            manager.fetchDataItemsFromNetwork(Consumer { success ->
                if (success != true) allDone.set(false)
                if (left.decrementAndGet() == 0) this.listener?.invoke(allDone.get())
            })
        }
    }

    /**
     * The episodes played offline go to the server once the network is there (one such work at a
     * time).
     */
    fun scheduleSync() {
        val request = OneTimeWorkRequest.Builder(OfflineContinuePodcastDataWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(application)
            .enqueueUniqueWork(OFFLINE_EPISODES_WORK, ExistingWorkPolicy.KEEP, request)
    }

    /** A sync still running no longer reports to the screen that started it. */
    fun release() {
        listener = null
    }

    companion object {
        private const val OFFLINE_EPISODES_WORK = "offline_continue_listening_sync"
    }
}
