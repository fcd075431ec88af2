package com.sylavel.taus.podcast.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.AcastRss
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.taus.base.BaseViewModel
import com.sylavel.taus.podcast.usecase.BasicPodcastInfo
import com.sylavel.taus.podcast.usecase.FetchDownloadStateUseCase
import com.sylavel.taus.podcast.usecase.FetchRssUseCase
import com.sylavel.taus.podcast.usecase.FollowPodcastsUseCase
import download.PodcastDownloadManager
import app.podcast.download.PodcastDownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.podcast.ui.PodcastDetailEvent
import app.podcast.ui.PodcastDetailState
import app.podcast.ui.PodcastEffect2
import result.ApiResult
import timber.log.Timber

/**
 * ViewModel for the podcast show page: following the show and listing its episodes together
 * with their download states.
 */
class PodcastShowPageViewModel :
   BaseViewModel<PodcastDetailState, PodcastEffect2>(), KoinComponent {

   /**
    * A snapshot state list, so replacing an element is observed by Compose; it is exposed
    * read-only as episodes.
    */
   private val mutableEpisodes = mutableStateListOf<AcastEpisode>()
   val episodes: List<AcastEpisode>
      get() = mutableEpisodes

   init {
      viewModelScope.launch {
         val podcastDownloadManager: PodcastDownloadManager = get()
         // Collects for the whole life of viewModelScope; states without an episode id are
         // ignored.
         podcastDownloadManager.downloadState.collect { downloadState ->
            Timber.d("============= PodcastShowPageViewModel: Start =============")
            Timber.d("downloadState: ${downloadState?.downloadState}")
            Timber.d("downloadState Progress: ${downloadState?.downloadProgress}")
            Timber.d("downloadState podcastid: ${downloadState?.episodeId}")
            Timber.d("============= PodcastShowPageViewModel: End =============")
            downloadState?.episodeId?.let { episodeId ->
               val index = mutableEpisodes.indexOfFirst { it.episodeId == episodeId }
               // The state may belong to an episode that is not on this page.
               if (index != -1) {
                  // The element is replaced with a copy rather than changed in place, so the list
                  // registers a change; a null status is shown as NOT_DOWNLOADED.
                  mutableEpisodes[index] = episodes[index].copy(
                     downloadStatus = downloadState.downloadState ?: DownloadStatus.NOT_DOWNLOADED,
                     downloadProgress = downloadState.downloadProgress
                  )
               }
            }
         }
      }
   }

   fun setSubscriptionToggleLoading() {
      setState {
         copy(isFollowBtnLoading = true)
      }
   }

   fun followPodcasts(basicPodcastInfo: BasicPodcastInfo) {
      viewModelScope.launch {
         try {
            val followPodcastsUseCase: FollowPodcastsUseCase = get()
            followPodcastsUseCase.invoke(
               FollowPodcastsUseCase.Params(
                  add = listOf(
                     basicPodcastInfo
                  )
               )
            ).flowOn(Dispatchers.Default).collect { data ->
               when (data) {
                  is ApiResult.Success -> {
                     // isFollowPodcastsSuccessful stays true until onFollowPodcastsSuccessShown
                     // resets it.
                     setState {
                        copy(
                           isFollowing = true,
                           isFollowBtnLoading = false,
                           showGenericError = false,
                           isFollowPodcastsSuccessful = true
                        )
                     }
                  }
                  is ApiResult.GenericError -> {
                     setState {
                        copy(
                           isFollowing = false,
                           isFollowBtnLoading = false,
                           showGenericError = true,
                           isFollowPodcastsSuccessful = false
                        )
                     }
                     setEffect { PodcastEffect2.CloseEffect }
                  }
                  is ApiResult.NetworkError -> {
                     setState {
                        copy(
                           isFollowing = false,
                           isFollowBtnLoading = false,
                           showGenericError = true,
                           isFollowPodcastsSuccessful = false
                        )
                     }
                     setEffect { PodcastEffect2.CloseEffect }
                  }
               }
            }
         } catch (e: Exception) {
            setState {
               copy(
                  isFollowing = false,
                  isFollowBtnLoading = false,
                  showGenericError = true,
                  isFollowPodcastsSuccessful = false
               )
            }
            setEffect { PodcastEffect2.CloseEffect }
         }
      }
   }

   fun onComingsoon() {
      setState { copy(isLoading = false, showComingSoon = true) }
   }

   fun handleEvent(event: PodcastDetailEvent) {
      when (event) {
         is PodcastDetailEvent.OnSlugChanged -> setState { copy(slug = event.slug) }
         is PodcastDetailEvent.OnLinkClicked -> setEffect {
            // Removes all whitespace, including inside the link, e.g. " a b\n" becomes "ab".
            PodcastEffect2.OpenLink(event.link.filterNot { it.isWhitespace() })
         }
         else -> Unit
      }
   }

   fun showEpisodePageDialog() {
      setEffect { PodcastEffect2.ShowEpisodePageDialog() }
   }

   fun onGenericErrorShown() {
      setState { copy(showGenericError = false) }
   }

   fun onFollowPodcastsSuccessShown() {
      setState { copy(isFollowPodcastsSuccessful = false) }
   }

   fun resetFollowState() {
      // isFollowPodcastsSuccessful is left unchanged here.
      setState {
         copy(
            isFollowing = false,
            isFollowBtnLoading = false,
            showGenericError = false
         )
      }
   }

   private fun applyRss(rss: AcastRss, slug: String, newSlug: String) {
      // The feed replaces the whole list; download states are merged in afterwards by a separate
      // coroutine.
      mutableEpisodes.clear()
      mutableEpisodes.addAll(rss.acastChannel.episodes)
      val fetchPodcastDownloadStateUseCase: FetchDownloadStateUseCase = get()
      val episodeIds = rss.acastChannel.episodes.map { item -> item.episodeId }
      viewModelScope.launch {
         // Errors from the download-state lookup are swallowed, so episodes keep the statuses they
         // arrived with in the feed.
         fetchPodcastDownloadStateUseCase.invoke(FetchDownloadStateUseCase.Params(episodeIds))
            .flowOn(Dispatchers.IO)
            .catch { }
            .collect { applyDownloadStates(it) }
      }
   }

   private fun applyDownloadStates(podcastDownloadState: List<PodcastDownloadState>) {
      // Every episode is rebuilt; one with no matching state is reset to NOT_DOWNLOADED with a
      // null progress.
      val updatedEpisodes = episodes.map { episodePartialState ->
         episodePartialState.copy(
            downloadStatus = podcastDownloadState.findLast {
               it.episodeId == episodePartialState.episodeId
            }?.downloadState ?: DownloadStatus.NOT_DOWNLOADED,
            downloadProgress = podcastDownloadState.findLast {
               it.episodeId == episodePartialState.episodeId
            }?.downloadProgress
         )
      }
      mutableEpisodes.clear()
      mutableEpisodes.addAll(updatedEpisodes)
   }

   private fun onRssFailed() {
      // The alert is sent before the close effect.
      setEffect { PodcastEffect2.ShowEmptyAlert }
      setEffect { PodcastEffect2.CloseEffect }
   }

   @ExperimentalCoroutinesApi
   @ExperimentalStdlibApi
   fun fetchDetails(slug: String, headerSlug: String, event: PodcastDetailEvent) {
      // Empty strings mean no episode was requested; only OnEpisodeClicked supplies them.
      var episodeId = ""
      var newSlug = ""
      if (event is PodcastDetailEvent.OnEpisodeClicked) {
         newSlug = event.slug
         episodeId = event.episodeId
      }
      // Set before the launch so loading shows at once; an empty slug clears it without fetching.
      setState { copy(isLoading = true) }
      viewModelScope.launch {
         if (slug.isEmpty()) {
            setState { copy(isLoading = false) }
            return@launch
         }
         try {
            val fetchRssUseCase: FetchRssUseCase = get()
            // distinctUntilChanged skips a result equal to the previous one, so the list and the
            // dialog are not applied twice for the same data.
            fetchRssUseCase(slug).flowOn(Dispatchers.Default).distinctUntilChanged()
               .collect { dataResult ->
                  when (dataResult) {
                     is ApiResult.Success -> {
                        applyRss(dataResult.value, headerSlug, newSlug)
                        if (episodeId.isNotEmpty()) {
                           val episode: AcastEpisode? =
                              dataResult.value.acastChannel.episodes
                                 .find { episode ->
                                    episode.episodeId == episodeId
                                 }
                           // The episode is null when the requested id is not in the feed; the
                           // effect is still sent.
                           setEffect { PodcastEffect2.ShowEpisodePageDialog(episode) }
                        }
                     }
                     is ApiResult.NetworkError,
                     is ApiResult.GenericError -> {
                        onRssFailed()
                     }
                  }
                  // Loading is cleared after every emission, whether it succeeded or failed.
                  setState {
                     copy(isLoading = false)
                  }
               }
         } catch (e: Exception) {
            // Unlike a failed result, a thrown exception only clears loading and sends no alert or
            // close effect.
            setState { copy(isLoading = false) }
         }
      }
   }
}
