/*
 * Builds DownloadWorker instances for the WorkerProvider contract and hands each one the shared
 * FileRepository that the worker needs in its constructor.
 */
package com.sylavel.newskit.downloads.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.provider.WorkerProvider

class DownloadWorkerProvider (
    private val fileRepository: FileRepository
) : WorkerProvider {

    /**
     * Gives the worker class name and throws if that class has no canonical name.
     */
    override val canonicalName: String
        get() = DownloadWorker::class.java.canonicalName ?: throw IllegalStateException()

    override fun provide(
        appContext: Context,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        return DownloadWorker(appContext, workerParameters, fileRepository)
    }
}
