/*
 * Maps a file id to the unique work name used for its download, which can be read once, observed
 * over time, or replaced with a new name.
 */
package com.sylavel.newskit.downloads.scheduling

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

interface DownloadsHelper {
    fun getWorkName(fileId: String): String

    fun observeWorkName(fileId: String): Observable<String>
    fun workNameFlow(fileId: String): Flow<String> = observeWorkName(fileId).asFlow()

    fun updateWorkName(fileId: String): String
}
