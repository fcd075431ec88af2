/*
 * Schedules, cancels and watches download work by unique work name. Implementers supply only
 * scheduling, suspend cancellation and a LiveData status. The Rx Completable, Observable and Flow
 * variants are default adapters over those.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.sylavel.newskit.util.extensions.livedata.toObservable
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

interface DownloadsScheduler {
    fun schedule(uniqueWorkName: String, url: String)
    suspend fun cancelWork(uniqueWorkName: String)
    /**
     * rxCompletable is cold, so the cancellation runs only once the returned Completable is
     * subscribed.
     */
    fun cancel(uniqueWorkName: String): Completable = rxCompletable { cancelWork(uniqueWorkName) }

    fun getStatus(uniqueWorkName: String): Observable<DownloadStatus>{
        return getStatusLiveData(uniqueWorkName).toObservable()
    }

    fun getStatusFlow(uniqueWorkName: String): Flow<DownloadStatus> =
        getStatusLiveData(uniqueWorkName).asFlow()

    fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus>
}
