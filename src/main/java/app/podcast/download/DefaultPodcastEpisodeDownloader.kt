/*
 * Starts podcast episode downloads through the media3 download service. Each request's id is the
 * episode id, and the episode key rides along as UTF-8 bytes. After sending a request, a coroutine
 * polls the DownloadManager every 500 ms for progress until the request leaves currentDownloads.
 * The listener registered at construction also writes state changes and removals. All of these
 * write to one StateFlow, so it holds whichever episode changed most recently.
 */
package app.podcast.download

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.EpisodeKey
import com.sylavel.podcastsapi.model.PodcastEpisodeData
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.taus.podcast.service.PodcastDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

/**
 * Hands episode downloads to PodcastDownloadService (the episode key rides in the request's data)
 * and publishes the state and percentage of the episode being downloaded.
 */
class DefaultPodcastEpisodeDownloader(
    private val context: Context,
    private val downloadManager: DownloadManager
) : PodcastEpisodeDownloader, DownloadManager.Listener {

    /**
     * Starts as null, meaning no download has been requested or reported since this object was
     * made.
     */
    private val state = MutableStateFlow<PodcastDownloadState?>(null)
    /**
     * SupervisorJob stops one failed polling loop from cancelling the others. Main makes every
     * poll write to the flow from the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // Registered for the whole life of this object and never removed here.
        downloadManager.addListener(this)
    }

    override fun getScope(): StateFlow<PodcastDownloadState?> = state

    override suspend fun downloadPodcastEpisode(episode: PodcastEpisodeData): Any {
        // A missing channel id becomes an empty string. The media id becomes the request id that
        // the poller and the listener match on.
        download(EpisodeKey(episode.channelId.orEmpty(), episode.mediaId), episode.mediaContentURL.orEmpty())
        return Unit
    }

    override suspend fun downloadAcastEpisode(episode: AcastEpisode): Any {
        // An episode without an id starts no download and leaves the state as it was. Acast keys
        // always carry an empty channel id.
        episode.episodeId?.let { download(EpisodeKey("", it), episode.acastEnclosure.url) }
        return Unit
    }

    private fun download(key: EpisodeKey, url: String) {
        // Using the episode id as the request id means asking again for the same episode replaces
        // the existing request and does not add a second one.
        val request = DownloadRequest.Builder(key.episodeId, Uri.parse(url))
            .setData(key.toString().toByteArray(StandardCharsets.UTF_8))
            .build()
        // false means the service is not started in the foreground for this request.
        DownloadService.sendAddDownload(context, PodcastDownloadService::class.java, request, false)
        // QUEUED at 0% is published at once, before the manager reports anything.
        state.value = PodcastDownloadState(key.episodeId, DownloadStatus.QUEUED, 0f)
        coroutineScope.launch {
            // Progress is not reported by the manager's callbacks, so it is read while the
            // download runs.
            while (true) {
                delay(500)
                // The loop ends as soon as the request leaves currentDownloads, which happens once
                // it completes, fails or is removed. It also ends on the first tick if the request
                // was never added.
                val download = downloadManager.currentDownloads.firstOrNull { it.request.id == key.episodeId } ?: break
                // Queued or stopped downloads publish nothing on a tick, so the last value stays.
                if (download.state == Download.STATE_DOWNLOADING) {
                    state.value = PodcastDownloadState(key.episodeId, DownloadStatus.DOWNLOADING, download.percentDownloaded)
                }
            }
        }
    }

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        // Failed, stopped, removing and restarting states all map to NOT_DOWNLOADED.
        val status = when (download.state) {
            Download.STATE_COMPLETED -> DownloadStatus.DOWNLOADED
            Download.STATE_QUEUED -> DownloadStatus.QUEUED
            Download.STATE_DOWNLOADING -> DownloadStatus.DOWNLOADING
            else -> DownloadStatus.NOT_DOWNLOADED
        }
        // percentDownloaded is negative (C.PERCENTAGE_UNSET) while the total size is unknown, so
        // it is floored at 0.
        state.value = PodcastDownloadState(download.request.id, status, download.percentDownloaded.coerceAtLeast(0f))
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        // Removal always resets progress to 0, whatever had been downloaded.
        state.value = PodcastDownloadState(download.request.id, DownloadStatus.NOT_DOWNLOADED, 0f)
    }
}
