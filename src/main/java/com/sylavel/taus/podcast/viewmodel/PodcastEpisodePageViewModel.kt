/*
 * Drives a podcast episode page by keeping one current episode, mirroring the downloader's
 * progress flow into the download button state, turning UI events into effects or actions, and
 * sending analytics events. loadEpisode, reached through the DownloadEpisode event, must set
 * currentEpisode before startDownload can do anything. The init collector only updates the button
 * for states whose episode id matches that episode. A separate loading flag is raised on play
 * requests and lowered by onLoadingCompleted or saveEpisode. Screen views are reported at most
 * once per episode id for the life of this view model.
 */
package com.sylavel.taus.podcast.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import analytics2.OnBoardCallbacks
import app.media.playback.MediaEventSink
import app.podcast.download.PodcastEpisodeDownloader
import app.podcast.ui.DownloadButtonState
import app.podcast.ui.EpisodeDownloadUiState
import app.podcast.ui.PodcastUiEffect
import app.podcast.ui.PodcastUiEvent
import app.tracking.PageNameBuilder
import analytics.ArticleEventWrapper as ArticleEvent
import analytics.ArticleAnalyticsEvent
import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.PodcastEpisodeData
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.taus.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import selritia.analytics.NewsPodcastSaveEvent
import logging.Logger

class PodcastEpisodePageViewModel(
    private val application: Application,
    private val podcastDownloader: PodcastEpisodeDownloader,
    private val trackingContext: OnBoardCallbacks,
    private val trackingContextV2: MediaEventSink
) :
    BaseViewModel<PodcastUiEvent, EpisodeDownloadUiState, PodcastUiEffect>() {

    /**
     * Loading flag exposed read-only through loadingState; it becomes true after a play request
     * and false after onLoadingCompleted or saveEpisode.
     */
    private val isLoading = MutableStateFlow(false)
    val loadingState = isLoading.asStateFlow()

    private var channel: AcastChannel? = null
    private var podcastSlug : String? = null
    /**
     * Public and mutable; startDownload and the download collector both read it, and the collector
     * also writes its downloadStatus, so replacing it changes which progress updates reach the
     * button.
     */
    var currentEpisode: PodcastEpisodeData? = null
    private var isDownloadRequested = false
    /**
     * Episode ids already reported by trackScreen; a null id is stored as an empty string, so
     * every episode without an id shares one entry.
     */
    private var trackedEpisodeIds = mutableSetOf<String>()
    fun startDownload() {
        currentEpisode?.let { episode ->
            if (episode.downloadStatus == DownloadStatus.NOT_DOWNLOADED) {
                isDownloadRequested = true
                // The button switches to DOWNLOADING at 0 progress at once, before the downloader
                // emits anything.
                setState {
                    copy(downloadBtnViewState = DownloadButtonState(DownloadStatus.DOWNLOADING, 0F))
                }
                viewModelScope.launch {
                    podcastDownloader.downloadPodcastEpisode(episode)
                }
            }
        }
    }


    init {
        viewModelScope.launch {
            podcastDownloader.scope.collect { downloadingState ->
                Logger.instance.log("downloadState: ${downloadingState?.downloadState}")
                Logger.instance.log("downloadState Progress: ${downloadingState?.downloadProgress}")
                Logger.instance.log("downloadState podcastid: ${downloadingState?.episodeId}")
                // Progress for other episodes is ignored. When both sides are null (no current
                // episode and a null state or id) the equality holds and the button is reset to
                // NOT_DOWNLOADED with 0 progress. For example, a state for id e1 at DOWNLOADING
                // 0.4 while the current mediaId is e1 sets the episode status to DOWNLOADING and
                // the button to DOWNLOADING, 0.4.
                if (currentEpisode?.mediaId == downloadingState?.episodeId) {
                    currentEpisode?.downloadStatus =
                        downloadingState?.downloadState ?: DownloadStatus.NOT_DOWNLOADED
                    setState {
                        copy(
                            downloadBtnViewState = DownloadButtonState(
                                downloadingState?.downloadState ?: DownloadStatus.NOT_DOWNLOADED,
                                downloadingState?.downloadProgress ?: 0F
                            )
                        )
                    }
                }
            }
        }
    }

    override fun createInitialState(): EpisodeDownloadUiState {
        return EpisodeDownloadUiState(
            null,
            downloadBtnViewState = DownloadButtonState(DownloadStatus.NOT_DOWNLOADED, 0F)
        )
    }

    /**
     * Each event type is checked in turn: Cancel emits OpenSearch, Dismiss emits Retry,
     * ShareEpisode starts a download, PlayEpisode raises the loading flag and DownloadEpisode
     * loads the given episode.
     */
    override fun handleEvent(event: PodcastUiEvent) {
        if (event is PodcastUiEvent.Cancel) {
            setEffect {
                PodcastUiEffect.OpenSearch.INSTANCE
            }
        }
        if (event is PodcastUiEvent.Dismiss) {
            setEffect {
                PodcastUiEffect.Retry.INSTANCE
            }
        }
        if (event is PodcastUiEvent.ShareEpisode) {
            startDownload()
        }
        if(event is PodcastUiEvent.PlayEpisode){
            onPlayEpisodeRequested()
        }
        if (event is PodcastUiEvent.DownloadEpisode) {
            loadEpisode(event.channelId, event.episode)
        }
    }

    /**
     * Clears the loading flag even when no download is launched; the episode is handed to the
     * downloader only if it has an id.
     */
    fun saveEpisode(podcastDownloadData: AcastEpisode) {
        isLoading.value = false
        podcastDownloadData.episodeId?.let {
            viewModelScope.launch {
                podcastDownloader.downloadAcastEpisode(podcastDownloadData)
            }
        }
    }

    fun updateDownloadState(item: PodcastEpisodeData?) {
        // Only NOT_DOWNLOADED and DOWNLOADED reset the button, both with 0 progress; any other
        // status or a null item leaves the current button state unchanged, so live progress from
        // the collector is not overwritten.
        when (item?.downloadStatus) {
            DownloadStatus.NOT_DOWNLOADED -> {
                setState {
                    copy(downloadBtnViewState = DownloadButtonState(DownloadStatus.NOT_DOWNLOADED, 0F))
                }
            }

            DownloadStatus.DOWNLOADED -> {
                setState {
                    copy(downloadBtnViewState = DownloadButtonState(DownloadStatus.DOWNLOADED, 0F))
                }
            }

            else -> Unit
        }
    }

    fun loadEpisode(channelId: String?, episode: AcastEpisode) {
        // An episode without an id is ignored and the previous currentEpisode stays. Otherwise the
        // episode is rebuilt with playback position 0 and a missing download status treated as
        // NOT_DOWNLOADED, then the button is synced to it.
        episode.episodeId?.let { episodeId ->
            currentEpisode = PodcastEpisodeData(
                channelId = channelId,
                mediaContentURL = episode.acastEnclosure.url,
                mediaId = episodeId,
                mediaSrc = episode.mediaContent?.href,
                title = episode.title,
                source = episode.subTitle,
                infoText = episode.description,
                publishedDate = episode.publishDate,
                updatedOn = episode.duration,
                entryCnt = 0,
                downloadStatus = episode.downloadStatus ?: DownloadStatus.NOT_DOWNLOADED,
                clickCount = episode.episodeType,
                playbackPosition = 0
            )
            updateDownloadState(currentEpisode)
        }
    }

    fun onLoadingCompleted() {
        isLoading.value = false
    }

    fun onLoadingRequested() {
        isLoading.value = true
    }

    fun onPlayEpisodeRequested() {
        onLoadingRequested()
    }
    fun trackEpisodeClick(
        episodeId: String?,
        episodeName: String?,
        episodeType: String?,
        episodeDuration: Long?,
        podcastSlug: String?
    ) {
        // A missing slug or name becomes an empty string in the page name; of the arguments, only
        // the slug and name are used.
        val path = PageNameBuilder.INSTANCE.audioEpisodeWithSlugName("taus", podcastSlug ?: "", episodeName ?: "")
        trackingContextV2.onAction(NewsPodcastSaveEvent(ArticleAnalyticsEvent(pageName = path, action = "click")))

    }


    fun trackScreen(
        slug: String?,
        channel: AcastChannel?,
        episodeData: AcastEpisode
    ) {
        this.channel = channel
        podcastSlug = slug
        // A missing id is keyed as an empty string, so after the first such episode every later
        // one without an id is logged as already tracked.
        val thisEpisodeId = episodeData.episodeId ?: ""

        // add returns true only for an id not seen before, which makes the page view fire once per
        // id.
        if (trackedEpisodeIds.add(thisEpisodeId)) {
            Logger.instance.log("Screen: ${episodeData.episodeId} tracked first time")
            val podcastSlug1 = slug?.let { it } ?: ""
            val podcastEpisodeName = episodeData.title?.let { it } ?: ""
            val clientEpisodePageName = PageNameBuilder.INSTANCE
                .audioEpisodeWithSlugName("taus", podcastSlug1, podcastEpisodeName)
            // Section comes from the channel's first category text, or stays null when the channel
            // or its list is absent or empty.
            var primaryCategory =
                channel?.categoryList?.firstOrNull()?.text


            // The audio path uses the podcastSlug field just set from slug, so it may be null,
            // unlike the page name, which falls back to an empty slug.
            val trackedEvent = ArticleAnalyticsEvent
                .builder.pageView(
                    clientEpisodePageName,
                    clientEpisodePageName,
                    "audio",
                    PageNameBuilder.INSTANCE.buildAudioPath(podcastSlug)
                ).copy(
                    title = channel?.title,
                    section = primaryCategory,
                    articleTitle = episodeData.title,
                    articleId = episodeData.episodeId
                )
            trackingContextV2.onEvent(ArticleEvent(trackedEvent))
        } else {
            Logger.instance.log("Screen: ${episodeData.episodeId} already tracked")
        }
    }
}
