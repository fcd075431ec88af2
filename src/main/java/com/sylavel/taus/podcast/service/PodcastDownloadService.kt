/*
 * Runs podcast downloads through the injected DownloadManager, shows their progress in a
 * notification, and copies each download's state into the stored episode download status through
 * PodcastApi. getDownloadManager registers the service as listener, so changes arrive in
 * onDownloadChanged and removals in onDownloadRemoved. Both decode the request's custom data as
 * UTF-8 into an EpisodeKey and ignore downloads whose data does not parse. The key then selects
 * the record written by syncDownloadStatus or markNotDownloaded.
 */
package com.sylavel.taus.podcast.service

import android.app.Notification
import app.podcast.api.PodcastApi
import app.podcast.download.InjectablePodcastService
import app.resources.ids.DrawableResources
import app.resources.strings.StringResources
import com.sylavel.podcastsapi.model.EpisodeKey
import com.sylavel.podcastsapi.util.DownloadStatus
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * The channel id passed here is the same string getForegroundNotification builds its helper with,
 * so the two are kept in step.
 */
class PodcastDownloadService :
    InjectablePodcastService(
        1001,
        1000L,
        "news_podcast_download_channel",
        StringResources.download_channel_name,
        StringResources.download_channel_description
    ),
    DownloadManager.Listener {
    @Inject
    lateinit var podcastDownloader: DownloadManager

    @Inject
    lateinit var podcastsApiContract: PodcastApi

    override fun getDownloadManager(): DownloadManager {
        // Adds this service as a listener on every call, before handing back the manager.
        return podcastDownloader.also { it.addListener(this) }
    }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        val notificationHelper = DownloadNotificationHelper(this, "news_podcast_download_channel")
        // Builds the progress notification from the current downloads and the unmet requirement
        // flags, with no content intent and no message text.
        return notificationHelper.buildProgressNotification(
            this,
            DrawableResources.ic_download_white,
            null,
            null,
            downloads,
            notMetRequirements
        );
    }

    override fun getScheduler(): androidx.media3.exoplayer.scheduler.Scheduler? {
        return null
    }

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, exception: Exception?) {
        EpisodeKey.fromString(download.request.data.toString(StandardCharsets.UTF_8))?.let {
            syncDownloadStatus(download.state, it)
        }
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        super.onDownloadRemoved(downloadManager, download)
        EpisodeKey.fromString(download.request.data.toString(StandardCharsets.UTF_8))?.let {
            markNotDownloaded(it)
        }
    }

    private val logTag = PodcastDownloadService::class.java.simpleName
    /**
     * Maps a download state onto a stored status. With state 2 the episode is written as
     * DOWNLOADING with true even if QUEUED was stored. With state 0 while DOWNLOADING is stored,
     * it is written as DOWNLOADING with true again rather than dropping back to QUEUED.
     */
    private fun syncDownloadStatus(downloadState: Int, episodeKey: EpisodeKey) {
        when (downloadState) {
            // Queued or downloading
            0, 2 -> {
                val playbackActivity =
                    podcastsApiContract.getEpisodePlayback(episodeKey.channelId, episodeKey.episodeId)
                // A queued download is stored as QUEUED unless DOWNLOADING is already stored.
                // Otherwise the episode becomes DOWNLOADING with the extra true flag.
                if (downloadState == 0 &&
                    playbackActivity?.downloadStatusValue != DownloadStatus.DOWNLOADING.statusValue
                ) {
                    podcastsApiContract.updateEpisodeDownloadStatus(
                        episodeKey.channelId,
                        episodeKey.episodeId,
                        DownloadStatus.QUEUED,
                        false
                    )
                } else {
                    podcastsApiContract.updateEpisodeDownloadStatus(
                        episodeKey.channelId,
                        episodeKey.episodeId,
                        DownloadStatus.DOWNLOADING,
                        true
                    )
                }
            }
            // Completed
            3 -> {
                podcastsApiContract.updateEpisodeDownloadStatus(
                    episodeKey.channelId,
                    episodeKey.episodeId,
                    DownloadStatus.DOWNLOADED,
                    false
                )
            }
            else -> {
                // Every other state, such as stopped, failed, removing or restarting, is stored as
                // NOT_DOWNLOADED.
                podcastsApiContract.updateEpisodeDownloadStatus(
                    episodeKey.channelId,
                    episodeKey.episodeId,
                    DownloadStatus.NOT_DOWNLOADED,
                    false
                )
            }
        }
    }

    /**
     * Reads the stored playback first and skips the write when it already holds NOT_DOWNLOADED,
     * for instance after a removing state has gone through syncDownloadStatus.
     */
    private fun markNotDownloaded(episodeKey: EpisodeKey) {
        val playbackActivity =
            podcastsApiContract.getEpisodePlayback(episodeKey.channelId, episodeKey.episodeId)
        if (playbackActivity?.downloadStatusValue == DownloadStatus.NOT_DOWNLOADED.statusValue) {
            return
        }
        podcastsApiContract.updateEpisodeDownloadStatus(
            episodeKey.channelId,
            episodeKey.episodeId,
            DownloadStatus.NOT_DOWNLOADED,
            false
        )
    }

    companion object
}
