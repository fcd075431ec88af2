package com.sylavel.theaustralian.frames.processors

import android.content.Context
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.frames.TausEpisodeFrame
import com.sylavel.theaustralian.helpers.TausMediaDownloadManager

/**
 * The download side of an episode row: watches the row's media file through the download manager
 * and hands each change on to the row; [setMedia] downloads the media (or, when it is stored
 * already, asks to remove it).
 */
class MediaProcessor(
    private val frame: TausEpisodeFrame,
    private val context: Context,
    private val downloadManager: TausMediaDownloadManager,
    private val listener: TausEpisodeFrame.DownloadListener
) : TausMediaDownloadManager.DownloadListener {

    private var started = false

    /** The position the episode was last played to, in milliseconds; null when never played. */
    val playbackDuration: Long?
        get() = frame.params.media?.lastPlayedPosition?.takeIf { it > 0 }

    fun start() {
        started = true
        downloadManager.setListener(this)
        frame.params.media?.contentUrl?.let { downloadManager.watchDownloadStatus(it) }
    }

    fun stop() {
        started = false
    }

    fun setMedia(media: TausMedia?) {
        downloadManager.startDownload(media)
    }

    fun isDownloaded(url: String?): Boolean = url != null && downloadManager.isMediaDownloaded(url)

    override fun onDownloadSucceeded(media: TausMedia) {
        if (started) listener.onDownloadComplete()
    }

    override fun onDownloadFailed(media: TausMedia, message: String?) {
        if (started) listener.onDownloadFailed(media, message)
    }

    override fun onNotEnoughSpace(media: TausMedia) {
        if (started) listener.onDownloadBlocked(media)
    }

    override fun onDownloadStatusChanged(url: String, status: DownloadStatus) {
        if (started) listener.onDownloadStatusChanged(url, status)
    }

    override fun onDownloadProgress(status: DownloadStatus.Running) {
        if (started) listener.onDownloadProgress(status.progress.toInt())
    }

    override fun onDownloadStarted() {}

    override fun onMediaDeleted(media: TausMedia) {
        if (started) listener.onDeleteCompleted(null)
    }

    override fun onDeleteFailed(media: TausMedia, message: String?) {
        if (started) listener.onDeleteCompleted(message ?: context.getString(R.string.delete_failed))
    }
}
