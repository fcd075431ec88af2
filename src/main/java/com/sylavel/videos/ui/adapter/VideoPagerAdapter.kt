/*
 * Shows a pageable list of videos in a RecyclerView, using a vertical or a normal player view
 * holder depending on each item's class. Assigning videoList hands the list to ListAdapter
 * diffing. onCreateViewHolder builds holders that share the player factory, preferences, tracker
 * and callbacks. onBindViewHolder turns the item into MediaParams and asks the holder to load it.
 * When a holder scrolls off screen it is hidden and its playback stopped, and when it is recycled
 * it is cleaned up; a change in cast availability makes every visible item bind again.
 */
package com.sylavel.videos.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.diffutil.VideoListDiffUtil
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.viewholders.NormalViewHolder
import com.sylavel.videos.ui.viewholders.VerticalViewHolder
import com.sylavel.videos.util.ScreenSource
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import app.video.brightcove.MediaParams
import media.PreRollAds
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.VideoPlayerConfig
import timber.log.Timber
import app.video.tracking.VideoCommentsHelper
import android.content.Context
import com.sylavel.videos.ui.models.CommentsMetaData
import app.video.tracking.VideoEventTracker
import pelnovio.VideoPreferences
import videoresources.R

/**
 * Takes the player configuration, the shared player factory and tracker, and the UI callbacks for
 * like, unlike, settings, CTA, comments and close, and passes them all to each holder it creates.
 * Most callbacks are only passed through and not called here.
 */
class VideoPagerAdapter(
  private val avpConfig: AvpConfigData? = null,
  private val brightcoveConfig: VideoPlayerConfig.Builder,
  private val brightcove: DefaultVideoPlayerFactory,
  diffUtil: VideoListDiffUtil = VideoListDiffUtil(),
  private val coroutineScope: CoroutineScope,
  private val videoPreferenceManager: VideoPreferences,
  private val videoEventTracker: VideoEventTracker,
  val onCloseClick: () -> Unit,
  val onSettingClicked: (isPipAvailable: Boolean, autoPlay: Boolean) -> Unit,
  val onUserLikedVideoClick: (userId: String, capiId: String, callback: (Boolean) -> Unit) -> Unit,
  private val onUserUnlikeVideoClick: (userId: String, capiId: String, callback: (Boolean) -> Unit) -> Unit,
  private val onUserLikedVideoIds: (userId: String, onResult: (List<String>) -> Unit) -> Unit,
  private val onFetchCommentsCount: ((capiId: String, articleLink: String, onResult: (Int) -> Unit) -> Unit)?,
  val onCtaLinkClick: (context: Context, ctaRelatedLinkURL: String, autoPlayState: Boolean) -> Unit,
  val isDTTVVideo: Boolean,
  val fromScreen: ScreenSource,
  private val videoCommentsHelper: VideoCommentsHelper,
  val currentVideoPlaybackState: VideoPlaybackState?,
  val onCommentsButtonClicked: ((videoURL: String?, captionsCount: Int, baseDescription: CommentsMetaData) -> Unit)? = null,
	val castContext: CastContext?,
	var isCastAvailable: Boolean = false
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffUtil) {

	private var mediaParams: MediaParams? = null

  // Every newly assigned list is handed to the ListAdapter for diffing.
  var videoList: List<Any> by Delegates.observable(listOf()) { _, _, newList ->
    submitList(newList)
  }

  /**
   * Cancels any load job still pending on this reused holder before starting a new load, then
   * builds MediaParams with an empty id, a null adId and autoplay on. playPosition is the holder's
   * adapter position, so the third page gets 2L. prepareUI runs only after loadMedia has been
   * called.
   */
  private fun bindNormalVideo(normalVideo: NormalVideo, holder: NormalViewHolder) {
    holder.cancelLoadMediaJob()
    holder.loadMedia(
      MediaParams(
        id = "",
        adId = null,
        videoId = normalVideo.videoId,
        isAutoPlay = true,
        contentCuePoints = null,
        preRollAds = normalVideo.preRollAdsUrl?.let {
          // A pre-roll ad is attached only when the item has a preRollAdsUrl; a null URL means no
          // pre-roll.
          PreRollAds(
            url = it
          )
        },
        videoTitle = normalVideo.videoTitle,
        videoDescription = normalVideo.videoDescription,
        link = normalVideo.link,
        originalSource = normalVideo.originalSource,
        creditedSource = normalVideo.creditedSource,
        contentType = normalVideo.contentType,
        mediaFormat = normalVideo.mediaFormat,
        contentKeyword = normalVideo.contentKeyword,
        ctaRelatedLinkTxt = normalVideo.ctaRelatedLinkTxt,
        ctaRelatedLinkURL = normalVideo.ctaRelatedLinkURL,
        duration = normalVideo.duration,
        playPosition = holder.bindingAdapterPosition.toLong(),
        durationInLong = normalVideo.durationInLong,
        accessType = normalVideo.accessType,
        capiId = normalVideo.capiId,
        route = normalVideo.route,
        aspectRatio = normalVideo.aspectRatio,
      ),
      currentVideoPlaybackState = currentVideoPlaybackState
    )
    holder.prepareUI()
  }

  /**
   * Follows the same cancel-then-load order as the normal binding, with three differences: it
   * never sets a pre-roll ad, it passes commentsMetaData, and it does not call prepareUI
   * afterwards.
   */
  private fun bindVerticalVideo(verticalVideo: VerticalVideo, holder: VerticalViewHolder) {
    holder.cancelLoadMediaJob()
    holder.loadMedia(
      MediaParams(
        id = "",
        adId = null,
        videoId = verticalVideo.videoId,
        isAutoPlay = true,
        contentCuePoints = null,
        preRollAds = null,
        videoTitle = verticalVideo.videoTitle,
        videoDescription = verticalVideo.videoDescription,
        link = verticalVideo.link,
        originalSource = verticalVideo.originalSource,
        creditedSource = verticalVideo.creditedSource,
        contentType = verticalVideo.contentType,
        mediaFormat = verticalVideo.mediaFormat,
        contentKeyword = verticalVideo.contentKeyword,
        ctaRelatedLinkTxt = verticalVideo.ctaRelatedLinkTxt,
        ctaRelatedLinkURL = verticalVideo.ctaRelatedLinkURL,
        duration = verticalVideo.duration,
        playPosition = holder.bindingAdapterPosition.toLong(),
        durationInLong = verticalVideo.durationInLong,
        accessType = verticalVideo.accessType,
        commentsMetaData = verticalVideo.commentsMetaData,
        capiId = verticalVideo.capiId,
        route = verticalVideo.route,
        aspectRatio = verticalVideo.aspectRatio,
      ),
      state = currentVideoPlaybackState
    )
  }

  /**
   * The type codes are 1 for vertical and 2 for normal, and onCreateViewHolder must use the same
   * numbers. Any other item type gets -1.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is VerticalVideo -> {
        1
      }
      is NormalVideo -> {
        2
      }
      else -> -1
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item binds nothing.
    val item = getItem(position) ?: return
    // The holder's class and the item's class must match. If they don't, the safe casts produce
    // null and the holder is left unbound, with no error.
    when (holder) {
      is VerticalViewHolder -> (item as? VerticalVideo)?.let { bindVerticalVideo(it, holder) }
      is NormalViewHolder -> (item as? NormalVideo)?.let { bindNormalVideo(it, holder) }
    }
  }

  /**
   * Each holder gets its own VideoPlayerConfig, built from the shared builder. The cast context
   * and the isCastAvailable value at the moment of creation are passed in here.
   */
  private fun createNormalVideoViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): NormalViewHolder {
    return NormalViewHolder(
      avpConfig = avpConfig,
      view = layoutInflater.inflate(R.layout.adapter_normal_video2, parent, false),
      coroutineScope = coroutineScope,
      defaultBrightcoveConfig = brightcoveConfig.build(),
      brightcove = brightcove,
      videoPreferenceManager = videoPreferenceManager,
      videoEventTracker = videoEventTracker,
      onCloseClick = onCloseClick,
      onSettingClicked = onSettingClicked,
      onCtaLinkClick = onCtaLinkClick,
      fromScreen = fromScreen,
      videoCommentsHelper = videoCommentsHelper,
      onUserLikedVideoClick = onUserLikedVideoClick,
      onUserUnlikeVideoClick = onUserUnlikeVideoClick,
      onUserLikedVideoIds = onUserLikedVideoIds,
			castContext = castContext,
			isCastAvailable = isCastAvailable
    )
  }

  /**
   * The builder, factory and preferences arrive as parameters, but onCreateViewHolder passes the
   * adapter's own fields. This holder gets isDTTVVideo and the comment callbacks, but not
   * avpConfig or the cast settings.
   */
  private fun createVerticalVideoViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    brightcoveConfig: VideoPlayerConfig.Builder,
    brightcove: DefaultVideoPlayerFactory,
    videoPreferenceManager: VideoPreferences
  ): VerticalViewHolder {
    return VerticalViewHolder(
      view = layoutInflater.inflate(R.layout.adapter_vertical_video, parent, false),
      coroutineScope = coroutineScope,
      defaultBrightcoveConfig = brightcoveConfig.build(),
      brightcove = brightcove,
      videoPreferenceManager = videoPreferenceManager,
      videoEventTracker = videoEventTracker,
      onCloseClick = onCloseClick,
      onSettingClicked = onSettingClicked,
      onCtaLinkClick = onCtaLinkClick,
      isDTTVVideo = isDTTVVideo,
      fromScreen = fromScreen,
      videoCommentsHelper = videoCommentsHelper,
      onUserLikedVideoClick = onUserLikedVideoClick,
      onUserUnlikeVideoClick = onUserUnlikeVideoClick,
      onUserLikedVideoIds = onUserLikedVideoIds,
      onFetchCommentsCount = onFetchCommentsCount,
      onCommentsButtonClicked = onCommentsButtonClicked
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      1 -> {
        createVerticalVideoViewHolder(inflater, parent, brightcoveConfig, brightcove, videoPreferenceManager)
      }
      2 -> {
        createNormalVideoViewHolder(inflater, parent)
      }
      else -> {
        // Unknown types (-1) still get a normal holder. onBindViewHolder then skips the bind,
        // because the item is not a NormalVideo.
        createNormalVideoViewHolder(inflater, parent)
      }
    }
  }

  /**
   * Attaching to the window only writes a log line for vertical holders; playback is not started
   * here.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    if (holder is VerticalViewHolder) {
      Timber.tag("OnScrollListener").d("ViewAttachedToWindow: ${holder.bindingAdapterPosition}")
    }

  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    if (holder is VerticalViewHolder) {
      Timber.tag("OnScrollListener").d("ViewDetachedFromWindow: ${holder.bindingAdapterPosition}")
      // Marks the holder invisible first, then stops playback. On the DTTV screen the tracker also
      // receives a media-unload event with the holder's current mediaParams.
      holder.setViewHolderVisible(isViewHolderVisible = false)
      holder.stopPlayback()
      if (ScreenSource.DTTV == fromScreen) {
				videoEventTracker.onMediaUnload(holder.mediaParams)
      }
    } else if (holder is NormalViewHolder) {
      Timber.tag("OnScrollListener").d("ViewDetachedFromWindow: ${holder.bindingAdapterPosition}")
      // Normal holders are hidden and stopped the same way, but they send no unload event.
      holder.setViewHolderVisible(isViewHolderVisible = false)
      holder.stopPlayback()
    }
  }

  /**
   * Each holder's cleanup runs before the superclass callback.
   */
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    if (holder is VerticalViewHolder) {
      Timber.tag("OnScrollListener").d("ViewRecycled: ${holder.bindingAdapterPosition}")
      holder.cleanup()
    } else if (holder is NormalViewHolder) {
      Timber.tag("OnScrollListener").d("ViewRecycled: ${holder.bindingAdapterPosition}")
      holder.cleanup()
    }
    super.onViewRecycled(holder)
  }

	/**
	 * Rebinds all items only when the value actually changes, so setting the same value again
	 * costs nothing. For example, going from false to false does nothing, while false to true
	 * triggers notifyDataSetChanged.
	 */
	fun setCastAvailability(isCastAvailable: Boolean) {
		if (this.isCastAvailable != isCastAvailable) {
			this.isCastAvailable = isCastAvailable
			notifyDataSetChanged()
		}
	}
}
