/*
 * Models a download's lifecycle as a closed hierarchy: no status yet, pending (enqueued or
 * blocked), running with progress figures, or a finished outcome. The Pending and Finished groups
 * let callers match a whole phase at once.
 */
package com.sylavel.newskit.downloads.scheduling

sealed class DownloadStatus {
    object Empty : DownloadStatus()
    sealed class Pending : DownloadStatus() {
        object Enqueued : Pending()
        object Blocked : Pending()
    }
    class Running(
        val progress: Float,
        val size: Long,
        val loaded: Long
    ) : DownloadStatus()

    sealed class Finished : DownloadStatus() {
        object Succeeded : Finished()
        object Canceled : Finished()
        object NotEnoughSpace : Finished()
        class Failed(val error : String?) : Finished()
    }
}
