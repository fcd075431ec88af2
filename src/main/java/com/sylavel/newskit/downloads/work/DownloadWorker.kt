/*
 * Downloads the file at the input URL through FileRepository as an Rx-based WorkManager job and
 * reports progress while it runs. Progress callbacks from the fetch go into a subject, are
 * throttled on the computation scheduler and are published as work progress data. That
 * subscription is disposed when the fetch succeeds, fails or the work is stopped. Known errors
 * become tagged failures; any other error deletes the partial file and asks for a retry.
 */
package com.sylavel.newskit.downloads.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.sylavel.newskit.data.repository.repositories.FileRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

open class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val fileRepository: FileRepository
) : RxWorker(appContext, workerParams) {

    protected val url: String? by lazy { inputData.getString(ARGS_URL) }
    protected var progressDisposable: Disposable? = null
    protected val publisher: Subject<Pair<Long, Long>> = PublishSubject.create()

    /**
     * Open so subclasses can change the throttle window; the default is DEFAULT_PROGRESS_DELAY
     * milliseconds.
     */
    protected open val progressDelayMillis = DEFAULT_PROGRESS_DELAY

    fun createProgressData(total: Long, loaded: Long): Data {
        // A loaded value of -1 is replaced by total, so progress reads 100. For example, total
        // 2000 and loaded 500 give 25.0, and total 2000 with loaded -1 gives 100.0.
        val loadedReal = if (loaded != -1L) {
            loaded
        } else {
            total
        }
        val progress = loadedReal.toFloat() * 100 / total
        return workDataOf(
            ARGS_PROGRESS to progress,
            ARGS_SIZE to total,
            ARGS_LOADED to loadedReal
        )
    }

    @SuppressLint("RestrictedApi")
    override fun createWork(): Single<Result> {
        // A missing or blank URL fails at once, before any progress subscription is made.
        if (url.isNullOrBlank()) {
            return Single.just(Result.failure(workDataOf(ARGS_ERROR to "Empty url")))
        }

        val progressScheduler = Schedulers.computation()

        // throttleLast forwards only the newest total/loaded pair in each window, so WorkManager
        // gets at most one update per window. Errors from setProgress are swallowed.
        progressDisposable = publisher
            .throttleLast(progressDelayMillis, TimeUnit.MILLISECONDS, progressScheduler)
            .observeOn(progressScheduler)
            .subscribe({
                setProgress(createProgressData(it.first, it.second))
                    .subscribe({}, {})
            }, {})

        // The isStopped lambda lets the repository check for cancellation during the fetch.
        return fileRepository
            .networkFetch(
                url!!,
                null,
                true,
                true,
                onProgress = { total, loaded ->
                    publisher.onNext(total to loaded)
                }, isStopped = {
                    isStopped
                }
            )
            .singleOrError()
            .map {
                // Disposing here stops progress updates from arriving after the result is
                // returned.
                progressDisposable?.dispose()
                Result.success()
            }
            .onErrorReturn {
                progressDisposable?.dispose()
                when (it) {
                    is ResponseWithoutBodyException -> {

                        // A response without a body and a lack of space are final failures. Each
                        // one stores its tag under ARGS_ERROR.
                        Result.failure(workDataOf(ARGS_ERROR to NO_BODY_TAG))
                    }
                    is NotEnoughSpaceException -> {

                        Result.failure(workDataOf(ARGS_ERROR to NO_SPACE_TAG))
                    }
                    else -> {

                        timber.log.Timber.e("Downloading $url will be re-executed due to ${it.message}")
                        // Deleting the partial file means the retried run starts from nothing.
                        fileRepository.removeAndDeleteFile(url!!)
                        Result.retry()
                    }
                }
            }
    }

    override fun onStopped() {
        super.onStopped()
        // Stopping ends progress reporting and removes whatever was downloaded for this URL.
        progressDisposable?.dispose()
        url?.also {
            fileRepository.removeAndDeleteFile(it)
        }
    }

    companion object {
        const val ARGS_URL = "ARGS_URL"

        const val ARGS_PROGRESS = "PROGRESS"
        const val ARGS_SIZE = "SIZE"
        const val ARGS_LOADED = "LOADED"

        const val ARGS_ERROR = "ERROR"
        const val NO_SPACE_TAG = "NO SPACE"
        const val NO_BODY_TAG = "NO BODY"

        const val DEFAULT_PROGRESS_DELAY = 300L
    }
}
