/*
 * Runs the podcast show page. It loads a show's feed through FetchRssUseCase, saves it through
 * PodcastApi, puts the channel into the screen state and copies its episodes into a Compose
 * snapshot list. Download status reaches that list from two sources, both matched by episodeId: a
 * lookup after each feed load, and the downloader's live stream collected in init. UI events come
 * in through handleEvent, which rewrites PodcastDetailState by positional copy, emits one-off
 * effects or launches coroutines in viewModelScope. Following runs in two steps: the button's
 * loading flag is set first, then the follow use case's result clears it and sets the success or
 * error flags.
 */
package com.sylavel.taus.podcast.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.AcastRss
import com.sylavel.podcastsapi.model.PodcastEpisodeData
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.podcast.usecase.BasicPodcastInfo
import com.sylavel.taus.podcast.usecase.FetchDownloadStateUseCase
import com.sylavel.taus.podcast.usecase.FetchRssUseCase
import com.sylavel.taus.podcast.usecase.FollowPodcastsUseCase
import app.podcast.download.PodcastEpisodeDownloader as PodcastDownloadManager
import app.podcast.api.PodcastApi
import app.podcast.ui.PodcastDownloadData
import app.media.playback.MediaEventSource
import app.media.playback.trackEvent
import app.tracking.PageNameBuilder
import analytics.ArticleAnalyticsEvent
import analytics.buildSaveEvent
import com.sylavel.podcastsapi.model.AcastChannel
import selritia.analytics.NewsPodcastSaveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.podcast.download.PodcastDownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.podcast.ui.PodcastDetailEvent
import app.podcast.ui.PodcastDetailState
import com.sylavel.taus.podcast.uistate.PodcastShowPageView.UIEffect as PodcastEffect2
import result.ApiResult
import timber.log.Timber

/**
 * ViewModel for the podcast show page: following the show and listing its episodes together
 * with their download states.
 */
class PodcastShowPageViewModel(
   private val podcastDownloadManager: PodcastDownloadManager,
   private val followPodcastsUseCase: FollowPodcastsUseCase,
   private val fetchPodcastDownloadStateUseCase: FetchDownloadStateUseCase,
   private val fetchRssUseCase: FetchRssUseCase,
   private val podcastApiContract: PodcastApi,
   private val trackingContext: MediaEventSource,
) :
   BaseViewModel<PodcastDetailEvent, PodcastDetailState, PodcastEffect2>() {

   /**
    * Starts with an empty slug, no channel, no episodes and all six flags false.
    */
   override fun createInitialState() = PodcastDetailState("", null, emptyList<AcastEpisode>(), false, false, false, false, false, false)

   // The delete confirmation dialog is shown while this is true.
   private val mutableShowDeleteDialog = MutableStateFlow(false)
   val showDeleteDialog = mutableShowDeleteDialog.asStateFlow()

   /**
    * A snapshot list, so Compose redraws when an entry is replaced; entries are swapped for
    * copies, never changed in place.
    */
   private val mutableEpisodes = mutableStateListOf<AcastEpisode>()
   /**
    * Returns the same list object typed as read-only, so readers see every later change to it.
    */
   val episodes: List<AcastEpisode>
      get() = mutableEpisodes

   init {
      viewModelScope.launch {
         // Each emission changes at most one episode, the first whose id matches; a null state or
         // a null episodeId is ignored.
         podcastDownloadManager.scope.collect { downloadState ->
            Timber.d("============= PodcastShowPageViewModel: Start =============")
            Timber.d("downloadState: ${downloadState?.downloadState}")
            Timber.d("downloadState Progress: ${downloadState?.downloadProgress}")
            Timber.d("downloadState podcastid: ${downloadState?.episodeId}")
            Timber.d("============= PodcastShowPageViewModel: End =============")
            downloadState?.episodeId?.let { episodeId ->
               val index = mutableEpisodes.indexOfFirst { it.episodeId == episodeId }
               // The state may belong to an episode that is not on this page.
               if (index != -1) {
                  // A null download state falls back to NOT_DOWNLOADED, and the progress is
                  // converted with toInt.
                  mutableEpisodes[index] = episodes[index].copy(
                     downloadStatus = downloadState.downloadState ?: DownloadStatus.NOT_DOWNLOADED,
                     downloadingProgress = downloadState.downloadProgress.toInt()
                  )
               }
            }
         }
      }
   }

   /**
    * Sets only the seventh field, isFollowBtnLoading. OnFollowClicked calls this before
    * followPodcasts, so the button shows loading until a result arrives.
    */
   fun setSubscriptionToggleLoading() {
      setState {
         copy(slug, categoryDetails, episodesList, isLoading, isError, isFollowing, true, showGenericError, isFollowPodcastsSuccessful)
      }
   }

   fun followPodcasts(basicPodcastInfo: BasicPodcastInfo) {
      viewModelScope.launch {
         try {
            // The use case runs upstream on Dispatchers.Default. GenericError, NetworkError and a
            // thrown exception are handled the same way: following is cleared, the generic error
            // is shown and CloseEffect is emitted.
            followPodcastsUseCase.invoke(
               FollowPodcastsUseCase.Params(
                  add = listOf(
                     basicPodcastInfo
                  )
               )
            ).flowOn(Dispatchers.Default).collect { data ->
               when (data) {
                  is ApiResult.Success<*> -> {
                     setState {
                        // On success the show is marked as followed and the loading flag is
                        // cleared. The success flag stays set until OnDismissDialog calls
                        // onFollowPodcastsSuccessShown.
                        copy(slug, categoryDetails, episodesList, isLoading, isError, true, false, false, true)
                     }
                  }
                  is ApiResult.GenericError -> {
                     setState {
                        copy(slug, categoryDetails, episodesList, isLoading, isError, false, false, true, false)
                     }
                     setEffect { PodcastEffect2.CloseEffect }
                  }
                  is ApiResult.NetworkError -> {
                     setState {
                        copy(slug, categoryDetails, episodesList, isLoading, isError, false, false, true, false)
                     }
                     setEffect { PodcastEffect2.CloseEffect }
                  }
               }
            }
         } catch (e: Exception) {
            setState {
               copy(slug, categoryDetails, episodesList, isLoading, isError, false, false, true, false)
            }
            setEffect { PodcastEffect2.CloseEffect }
         }
      }
   }

   /**
    * Clears only isLoading and keeps every other field.
    */
   fun onComingsoon() {
      setState { copy(slug, categoryDetails, episodesList, false, isError, isFollowing, isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful) }
   }

   @OptIn(ExperimentalCoroutinesApi::class, ExperimentalStdlibApi::class)
   override fun handleEvent(event: PodcastDetailEvent) {
      // Events that no branch names fall to else and are ignored. OnMoreAboutPodcastClick goes
      // back through OnLinkClicked and does nothing when the channel or its link is null.
      // OnDownLoadClicked queues the episode under the show's id with a NOT_DOWNLOADED status and
      // zero counters.
      when (event) {
         is PodcastDetailEvent.OnSlugChanged -> setState { copy(event.slug, categoryDetails, episodesList, isLoading, isError, isFollowing, isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful) }
         is PodcastDetailEvent.OnLinkClicked -> setEffect {
            // Removes all whitespace, including inside the link, so " a b " becomes "ab".
            PodcastEffect2.NavigateToWebview(event.link.filterNot { it.isWhitespace() })
         }
         is PodcastDetailEvent.OnEpisodeClicked -> fetchDetails(event.omnyRssUrl, event.slug, event)
         is PodcastDetailEvent.TryAgain -> fetchDetails(event.omnyRssUrl, uiState.value.slug, event)
         is PodcastDetailEvent.OnNavigationUpClicked -> setEffect { PodcastEffect2.Dismiss }
         is PodcastDetailEvent.OnEpisodeCardClick -> showEpisodePageDialog()
         is PodcastDetailEvent.OnFollowClicked -> {
            setSubscriptionToggleLoading()
            // When the channel is null, the image URL and the title are passed as null.
            followPodcasts(BasicPodcastInfo(event.podcastsId, event.omnyRssUrl, event.channel?.acastImage?.url, event.channel?.title))
         }
         is PodcastDetailEvent.OnShowFollowDialogOK -> resetFollowState()
         is PodcastDetailEvent.OnMoreAboutPodcastClick -> event.channel?.link?.let { handleEvent(PodcastDetailEvent.OnLinkClicked(it)) }
         is PodcastDetailEvent.DismissGenericErrorDialog -> onGenericErrorShown()
         is PodcastDetailEvent.OnDismissDialog -> onFollowPodcastsSuccessShown()
         is PodcastDetailEvent.OnDownLoadClicked -> viewModelScope.launch {
            // Keyed with the show's id, under which the show's episodes are stored.
            with(event.episode) { podcastDownloadManager.downloadPodcastEpisode(PodcastEpisodeData(event.podcastsId, episodeId.orEmpty(), acastEnclosure.url,
               mediaContent?.href, title, subTitle, description, publishDate, null, duration, DownloadStatus.NOT_DOWNLOADED, 0, 0, episodeType)) }
         }
         is PodcastDetailEvent.OnDeleteDownloadedEpisode -> mutableShowDeleteDialog.value = true
         else -> Unit
      }
   }

   /**
    * Only hides the dialog; the download status is left as it was.
    */
   fun onConfirmDelete() {
      mutableShowDeleteDialog.value = false
   }

   /** Marks the episode's download removed and shows it as not downloaded. */
   fun onDeleteDownloadedEpisode(data: PodcastDownloadData) {
      mutableShowDeleteDialog.value = false
      // The status is saved first. If the episode is not in the list, only the saved status
      // changes.
      podcastApiContract.updateEpisodeDownloadStatus(data.channelId, data.episodeId, DownloadStatus.NOT_DOWNLOADED, false)
      val index = mutableEpisodes.indexOfFirst { it.episodeId == data.episodeId }
      if (index != -1) mutableEpisodes[index] = episodes[index].copy(downloadStatus = DownloadStatus.NOT_DOWNLOADED)
   }

   fun trackEpisodeDownload(slug: String, episodeId: String?, title: String?, episodeType: String?, duration: Long?, channel: AcastChannel?) {
      // A null title is sent as an empty string; the page name and the path are both built from
      // the slug.
      trackingContext.trackEvent(
         analyticsEvent = NewsPodcastSaveEvent(
            ArticleAnalyticsEvent.buildSaveEvent("audiodownload", PageNameBuilder.INSTANCE.audioIndexWithSlugName("taus", slug), "audio", "podcast",
               title.orEmpty(), episodeId, PageNameBuilder.INSTANCE.buildAudioPath(slug), null, null, episodeType, channel?.title)
         )
      )
   }

   fun showEpisodePageDialog() {
      setEffect { PodcastEffect2.ShowEpisodePageDialog() }
   }

   fun onGenericErrorShown() {
      setState { copy(slug, categoryDetails, episodesList, isLoading, isError, isFollowing, isFollowBtnLoading, false, isFollowPodcastsSuccessful) }
   }

   fun onFollowPodcastsSuccessShown() {
      setState { copy(slug, categoryDetails, episodesList, isLoading, isError, isFollowing, isFollowBtnLoading, showGenericError, false) }
   }

   fun resetFollowState() {
      setState {
         copy(slug, categoryDetails, episodesList, isLoading, isError, false, false, false, isFollowPodcastsSuccessful)
      }
   }

   /**
    * Replaces the whole episode list and stores the feed as categoryDetails, with the live list as
    * episodesList. It then starts a download-state lookup for every episode in the feed.
    */
   private fun applyRss(rss: AcastRss, slug: String, newSlug: String) {
      mutableEpisodes.clear()
      mutableEpisodes.addAll(rss.acastChannel?.episodes.orEmpty())
      setState { copy(this.slug, rss, episodes, isLoading, isError, isFollowing, isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful) }
      val episodeIds = rss.acastChannel?.episodes.orEmpty().map { item -> item.episodeId }
      viewModelScope.launch {
         // The lookup runs on Dispatchers.IO. The empty catch drops its errors, and the episodes
         // then keep the status they had in the feed.
         fetchPodcastDownloadStateUseCase.invoke(FetchDownloadStateUseCase.Params(episodeIds))
            .flowOn(Dispatchers.IO)
            .catch { }
            .collect { applyDownloadStates(it) }
      }
   }

   /**
    * Each episode takes the last matching state in the result. For example, [A: DOWNLOADING 10, A:
    * DOWNLOADED 100] gives A DOWNLOADED with 100. An episode with no match becomes NOT_DOWNLOADED
    * with null progress. The mapping runs over the list as it stands when the result arrives.
    */
   private fun applyDownloadStates(podcastDownloadState: List<PodcastDownloadState>) {
      val updatedEpisodes = episodes.map { episodePartialState ->
         episodePartialState.copy(
            downloadStatus = podcastDownloadState.findLast {
               it.episodeId == episodePartialState.episodeId
            }?.downloadState ?: DownloadStatus.NOT_DOWNLOADED,
            downloadingProgress = podcastDownloadState.findLast {
               it.episodeId == episodePartialState.episodeId
            }?.downloadProgress?.toInt()
         )
      }
      mutableEpisodes.clear()
      mutableEpisodes.addAll(updatedEpisodes)
   }

   /**
    * The empty alert is emitted before CloseEffect, in that order.
    */
   private fun onRssFailed() {
      setEffect { PodcastEffect2.ShowEmptyAlert }
      setEffect { PodcastEffect2.CloseEffect }
   }

   @ExperimentalCoroutinesApi
   @ExperimentalStdlibApi
   fun fetchDetails(slug: String, headerSlug: String, event: PodcastDetailEvent) {
      var episodeId = ""
      var newSlug = ""
      // The show id comes from either event type that can start a load; otherwise it is empty.
      val podcastsId = (event as? PodcastDetailEvent.OnEpisodeClicked)?.podcastsId ?: (event as? PodcastDetailEvent.TryAgain)?.podcastsId.orEmpty()
      if (event is PodcastDetailEvent.OnEpisodeClicked) {
         newSlug = event.slug
         episodeId = event.episodeId
      }
      // Loading is switched on at once, before the coroutine starts.
      setState { copy(this.slug, categoryDetails, episodesList, true, isError, isFollowing, isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful) }
      viewModelScope.launch {
         // An empty feed URL ends the load without fetching anything.
         if (slug.isEmpty()) {
            setState { copy(this.slug, categoryDetails, episodesList, false, isError, isFollowing, isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful) }
            return@launch
         }
         try {
            // distinctUntilChanged skips a result equal to the one before it, so the same feed is
            // not saved and applied twice.
            fetchRssUseCase(slug).flowOn(Dispatchers.Default).distinctUntilChanged()
               .collect { dataResult ->
                  when (dataResult) {
                     is ApiResult.Success -> {
                        // The feed is saved before the list and the state are updated.
                        podcastApiContract.saveChannelRss(podcastsId, slug, dataResult.value)
                        applyRss(dataResult.value, headerSlug, newSlug)
                        // Only OnEpisodeClicked sets episodeId, so the episode dialog opens only
                        // in that case. The episode passed is null if the feed does not contain
                        // that id.
                        if (episodeId.isNotEmpty()) {
                           val episode: AcastEpisode? =
                              dataResult.value.acastChannel?.episodes.orEmpty()
                                 .find { episode ->
                                    episode.episodeId == episodeId
                                 }
                           setEffect { PodcastEffect2.ShowEpisodePageDialog(episode) }
                        }
                     }
                     is ApiResult.NetworkError,
                     is ApiResult.GenericError -> {
                        onRssFailed()
                     }
                  }
                  // Runs after every emission, errors included, so loading always ends once a
                  // result arrives.
                  setState {
                     copy(this.slug, categoryDetails, episodesList, false, isError, isFollowing, isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful)
                  }
               }
         } catch (e: Exception) {
            // A thrown exception ends loading but emits no effect.
            setState { copy(this.slug, categoryDetails, episodesList, false, isError, isFollowing, isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful) }
         }
      }
   }
}
