/*
 * Implements file access by resolving each url to a file id through the repository, then deriving
 * a scheduler work name from that id. Cancel stops the named work and then refreshes the work
 * name, and deletion cancels before removing the file. Status is read by observing the work name
 * and merging in the scheduler's status for each distinct name.
 */
package com.sylavel.newskit.file

import com.news.screens.repository.RepositorySource
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import io.reactivex.Observable

/**
 * A default implementation of the [FileManager], using [fileRepository].
 *
 */
class FileManagerImpl(
    private val fileRepository: FileRepository,
    private val downloadsScheduler: DownloadsScheduler,
    private val downloadsHelper: DownloadsHelper
) : FileManager {

    override suspend fun cancel(url: String) {
        val fileId = fileRepository.getFileId(url)
        downloadsScheduler.cancelWork(downloadsHelper.getWorkName(fileId))
        downloadsHelper.updateWorkName(fileId)
    }

    override suspend fun deleteFile(url: String): Boolean {
        // Cancelling first stops any scheduled work before the stored file is removed.
        cancel(url)
        return fileRepository.removeAndDeleteFile(url)
    }

    override suspend fun loadFile(url: String): SavedFile {
        // Only local data is consulted, and a null result becomes an exception, which load's
        // Single reports as an error.
        return fileRepository
            .obtain(url, source = RepositorySource.OnlyLocalData)
            ?: throw UnsupportedOperationException("File $url doesn't exist")
    }

    override fun download(url: String) {
        val fileId = fileRepository.getFileId(url)
        downloadsScheduler.schedule(downloadsHelper.getWorkName(fileId), url)
    }

    override fun getDownloadStatus(url: String): Observable<DownloadStatus> {
        val fileId = fileRepository.getFileId(url)
        return downloadsHelper
            .observeWorkName(fileId)
            .distinctUntilChanged()
            .flatMap {
                // Because this is flatMap, status streams for earlier work names stay subscribed
                // alongside the newest one.
                downloadsScheduler.getStatus(it)
            }
    }

    override fun isDownloaded(url: String): Boolean =
            fileRepository.exists(url)

    override fun updateWorkName(url: String) {
        downloadsHelper.updateWorkName(fileRepository.getFileId(url))
    }

}
