package com.sylavel.newskit.file

import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

/**
 * Provides manageable access to downloads and limited CRUD (create-read-update-delete) operations via [Single].
 *
 * To delete a file, use [delete] operation in order to cancel and delete the file. Similarly, to download a file,
 * use [download] operation to ensure the file gets setup to be downloaded and loaded.
 *
 */
interface FileManager {

    /**
     * Loads a file.
     *
     * @return The data required to load the file.
     */
    fun load(url: String): Single<SavedFile> = rxSingle { loadFile(url) }

    /**
     * Backs [load]; an exception thrown here reaches subscribers of the Single returned by [load]
     * as an error.
     */
    suspend fun loadFile(url: String): SavedFile

    /**
     * (Re-)downloads a file.
     */
    fun download(url: String)

    /**
     * Updates the work name of the download for the given file.
     */
    fun updateWorkName(url: String)

    /**
     * Cancels an in-progress download.
     */
    suspend fun cancel(url: String)

    /**
     * Deletes a file.
     */
    fun delete(url: String): Single<Boolean> = rxSingle { deleteFile(url) }

    /**
     * Backs [delete]; its Boolean result is what the Single returned by [delete] emits.
     */
    suspend fun deleteFile(url: String): Boolean

    /**
     * Observes the download status via [DownloadStatus].
     */
    fun getDownloadStatus(url: String): Observable<DownloadStatus>

    /**
     * Each collection of this Flow subscribes to [getDownloadStatus] again, so every collector
     * gets its own stream.
     */
    fun getDownloadStatusFlow(url: String): Flow<DownloadStatus> = getDownloadStatus(url).asFlow()

    /**
     * Determines if a file exists locally.
     */
    fun isDownloaded(url: String): Boolean
}
