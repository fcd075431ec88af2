/*
 * Declares the saved-file repository, whose network fetch is a suspend function. networkFetch runs
 * that fetch inside rxMaybe and turns the result into an Observable. The remaining members look
 * up, test or remove a file by its url.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.SavedFile
import kotlinx.coroutines.rx2.rxMaybe

interface FileRepository : Repository<SavedFile> {
    suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (Long, Long) -> Unit = { _, _ -> }
    ): SavedFile?

    fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (Long, Long) -> Unit = { _, _ -> }
    ) = rxMaybe {
        // A null result completes the Maybe empty, so the Observable completes without emitting.
        obtainNetworkFetch(
            id,
            params,
            ignoreCached,
            forceNetwork,
            domain,
            isStopped,
            onProgress
        )
    }.toObservable()

    fun getFileId(url: String): String
    fun exists(url: String): Boolean
    fun removeAndDeleteFile(url: String): Boolean
}
