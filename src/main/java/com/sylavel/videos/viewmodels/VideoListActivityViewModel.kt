/*
 * Holds the vertical video list screen's state as three StateFlows (list, load-more progress,
 * scroll position) plus a SharedFlow of one-off events. An encoded argument string is stored in
 * the SavedStateHandle by SetVideoArgument; RefreshVideos later reads it back, transforms it to
 * JSON and replaces the list state with the decoded arguments. LoadMoreVideo fetches videos from
 * the content source, drops entries without an id or already listed, and appends the rest. Comment
 * actions are forwarded to the comments helper inside viewModelScope, passing each caller's
 * callback through.
 */
package com.sylavel.videos.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VerticalVideoActivityLoadMoreState
import com.sylavel.videos.ui.models.VerticalVideosActivityUIState
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.UrlTransformer
import com.sylavel.videos.util.VideoAction
import com.sylavel.videos.util.VideoGsonProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.video.tracking.VideoCommentsHelper
import app.video.source.VideoContentSource
import videodata.VideoEvent
import videodata.VideoScrollState
import pelnovio.VideoPreferences
import timber.log.Timber

class VideoListActivityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val stringEncoderDecoder: UrlTransformer,
    private val videoContentDataSource: VideoContentSource,
    private val videoCommentsHelper: VideoCommentsHelper,
    videoPreferenceManager: VideoPreferences
) : ViewModel() {

    /**
     * shouldFetchMore gates loadPage, and currentVideoIndex becomes null when a fetched page adds
     * nothing new.
     */
    private val uiState: MutableStateFlow<VerticalVideosActivityUIState> =
        MutableStateFlow(VerticalVideosActivityUIState())
    val uiStateFlow = uiState.asStateFlow()

    private val _loadMoreState = MutableStateFlow(VerticalVideoActivityLoadMoreState())
    val loadMoreStateFlow = _loadMoreState.asStateFlow()

    private val _scrollState = MutableStateFlow(VideoScrollState())
    val scrollStateFlow = _scrollState.asStateFlow()

    /**
     * With the default MutableSharedFlow there is no replay or buffer, so an event emitted while
     * nobody collects is lost.
     */
    private val _refreshEvents = MutableSharedFlow<VideoEvent>()
    val refreshEventsFlow = _refreshEvents.asSharedFlow()

    var autoPlayEnabled: Boolean = false

    init {
        // Copies the general open-on-mute preference into the vertical setting each time this view
        // model is created.
        videoPreferenceManager.setVerticalOpenOnMute(videoPreferenceManager.isOpenOnMute())
    }

    /**
     * Returns null when nothing was saved, in which case RefreshVideos leaves the state untouched.
     */
    private fun getEncodedArguments(): String? {
        return savedStateHandle.get<String>(ENCODED_ARGUMENTS_KEY)
    }

    fun loadComments(
        capiId: String,
        articleLink: String,
        callback: (Int) -> Unit
    ) {
        viewModelScope.launch {
            videoCommentsHelper.fetchCommentCount(capiId, articleLink, callback)
        }
    }

    fun loadPage(lastIndex: Int) {
        // Returns before isLoading is set, so a refused request leaves the load-more state
        // unchanged.
        if (!uiState.value.shouldFetchMore) return

        _loadMoreState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            // Each emission is handled on its own, and the current list is re-read for each one,
            // so later emissions are deduplicated against what earlier ones appended.
            videoContentDataSource.fetchVideos().collect { response ->
                response.data?.let { videoResponse ->
                    val currentList = uiState.value.videoList
                    // Entries with a null videoId are dropped first, so the !! below only sees
                    // non-null ids; other missing fields become empty strings.
                    val result = videoResponse.filter { it.videoId != null }.map {
                        VerticalVideo(
                            videoId = it.videoId!!,
                            videoTitle = it.title ?: "",
                            videoDescription = it.description ?: "",
                            videoPosterUrl = it.thumbnailUrl ?: "",
                            videoPosterPortraitUrl = it.imageUrl ?: "",
                            analyticsVideoPosterUrl = it.posterUrl ?: "",
                            videoTags = it.tags ?: "",
                            videoCategory = it.category ?: "",
                            xAdsType = it.subtitle ?: "",
                            videoUrl = it.sharingUrl ?: "",
                            position = it.position,
                            commentsMetaData = it.commentsMetaData
                        )
                    }.filter { newVideo ->
                        // Keep only videos that are not already in the list
                        currentList.none { oldVideo ->
                            when (oldVideo) {
                                is VerticalVideo -> oldVideo.videoId == newVideo.videoId
                                is NormalVideo -> oldVideo.videoId == newVideo.videoId
                            }
                        }
                    }
                    // For example, lastIndex 4 with two new videos gives 5; if every fetched video
                    // is a duplicate or the page is empty, the index becomes null.
                    val nextPage = if (result.isEmpty()) null else lastIndex + 1
                    _loadMoreState.update { it.copy(isLoading = false) }
                    // The list becomes the snapshot read above plus the new videos, in fetch
                    // order.
                    uiState.update {
                        it.copy(
                            currentVideoIndex = nextPage,
                            videoList = currentList + result
                        )
                    }
                } ?: run {
                    // With no data, the error message is logged and stored while the list stays as
                    // it was.
                    Timber.tag("VideoListActivityViewModel").d(response.error?.message)
                    _loadMoreState.update { it.copy(isLoading = false, error = response.error?.message) }
                }
            }
        }
    }

    fun handleEvent(event: VideoAction) {
        when (event) {
            is VideoAction.SetVideoArgument -> {
                saveEncodedArguments(event.encodeString)
            }

            is VideoAction.RefreshVideos -> {
                // The stored string is transformed and parsed with Gson into VideoArguments, whose
                // list replaces the current one instead of being appended.
                getEncodedArguments()?.let { encodedStr ->
                    val jsonStr = stringEncoderDecoder.transformUrl(encodedStr)
                    val args = VideoGsonProvider.gson.fromJson(jsonStr, VideoArguments::class.java)
                    uiState.update {
                        it.copy(
                            currentVideoIndex = args.videoIndex,
                            videoList = args.videoList,
                            shouldFetchMore = args.shouldFetchMore
                        )
                    }
                }
            }

            is VideoAction.LoadMoreVideo -> loadPage(event.lastIndex)
        }
    }

    /**
     * emit suspends, so it runs in viewModelScope and callers do not wait for delivery.
     */
    fun emitRefreshEvent() {
        viewModelScope.launch {
            _refreshEvents.emit(VideoEvent.Refresh)
        }
    }

    fun emitVideoIndexChanged(index: Int) {
        viewModelScope.launch {
            _refreshEvents.emit(VideoEvent.VideoIndexChanged(index))
        }
    }

    /**
     * The helper decides when the callback runs; this method only starts it in viewModelScope.
     */
    fun likeComment(userId: String, capiId: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.likeComment(userId, capiId, callback)
        }
    }

    fun fetchUserComments(userId: String, callback: (List<*>) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.fetchUserComments(userId, callback)
        }
    }

    fun reportComment(userId: String, capiId: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.reportComment(userId, capiId, callback)
        }
    }

    /**
     * Saving null makes a later RefreshVideos do nothing.
     */
    fun saveEncodedArguments(encodedArguments: String?) {
        savedStateHandle[ENCODED_ARGUMENTS_KEY] = encodedArguments
    }

    /**
     * The new scroll state is whatever VideoScrollState.update returns for the given offset and
     * index.
     */
    fun updateScrollState(offset: Float, currentVideo: Int) {
        _scrollState.update { it.update(offset, currentVideo) }
    }

    companion object {
        /**
         * Key under which the encoded argument string is stored and read in the SavedStateHandle.
         */
        private const val ENCODED_ARGUMENTS_KEY = "encodeArguments"
    }
}
