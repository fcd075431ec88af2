/*
 * Shows and plays one vertical video in a fragment. newInstance packs the video's fields into
 * arguments, onCreate hands them to the view model, and onViewCreated wraps the video view in an
 * InlinePlayerHelper before a coroutine reads the details back, fills the helper and loads the
 * media. Pausing the fragment stops playback, resuming restarts it, tapping the frame toggles play
 * and pause, and a completion listener starts the video again so it loops. The helper and the load
 * job are shared lifecycle state, released or cancelled on destroy and guarded wherever the view
 * may not exist yet.
 */
package com.sylavel.videos.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.util.isOriginalSourceMaster
import com.sylavel.videos.viewmodels.VerticalVideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.videos.databinding.AdapterVerticalVideoBinding
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.InlinePlayerHelper
import app.video.player.VideoPlayerConfig
import pelnovio.VideoPreferences
import app.resources2.Id
import app.video.tracking.VideoCommentsHelper
import app.video.tracking.VideoEventTracker

@AndroidEntryPoint
class VerticalVideoFragment : Hilt_VerticalVideoFragment() {

    @Inject
    lateinit var brightcove: DefaultVideoPlayerFactory

    @Inject
    lateinit var videoEventTracker: VideoEventTracker

    @Inject
    lateinit var videoPreferenceManager: VideoPreferences

    @Inject
    lateinit var defaultBrightcoveConfig: VideoPlayerConfig.Builder

    @Inject
    lateinit var videoCommentsHelper: VideoCommentsHelper

    private lateinit var viewBinder: AdapterVerticalVideoBinding
    /**
     * Set in onViewCreated; the tap toggle and completion loop drive this view directly rather
     * than through the helper.
     */
    lateinit var videoView: BaseVideoView
    private lateinit var aspectRatioFrameLayout: AspectRatioFrameLayout

    private val viewModel by viewModels<VerticalVideoViewModel>()
    /**
     * Coroutine that pushes the stored details into the helper; cancelled before a new launch and
     * on destroy.
     */
    private var loadMediaJob: Job? = null

    /**
     * Created only in onViewCreated, so every lifecycle callback that may run without a view
     * checks isInitialized first.
     */
    private lateinit var helper: InlinePlayerHelper

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    companion object {
        const val EXTRA_VIDEO_ID = "extra_video_id"
        const val EXTRA_VIDEO_title = "extra_video_title"
        const val EXTRA_VIDEO_DESC = "extra_video_desc"
        const val EXTRA_VIDEO_SHARE_LINK = "extra_video_share_link"
        const val EXTRA_VIDEO_ORIGINAL_SOURCE = "extra_video_original_source"
        const val EXTRA_VIDEO_CREDITED_SOURCE = "extra_video_credited_source"
        const val EXTRA_VIDEO_CONTENT_TYPE = "extra_video_content_type"
        const val EXTRA_VIDEO_MEDIA_FORMAT = "extra_video_media_format"
        const val EXTRA_VIDEO_CONTENT_KEYWORD = "extra_video_content_keyword"
        const val EXTRA_VIDEO_CAPI_ID = "extra_video_capi_id"

        /**
         * Values travel in the arguments bundle, which Android restores when it recreates the
         * fragment, so no constructor parameters are needed.
         */
        fun newInstance(
            videoId: String,
            title: String,
            description: String,
            shareLink: String,
            originalSource: String,
            creditedSource: String,
            contentType: String,
            mediaFormat: String,
            contentKeyword: String,
            capiId: String,
        ): VerticalVideoFragment {
            return VerticalVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_VIDEO_ID, videoId)
                    putString(EXTRA_VIDEO_title, title)
                    putString(EXTRA_VIDEO_DESC, description)
                    putString(EXTRA_VIDEO_SHARE_LINK, shareLink)
                    putString(EXTRA_VIDEO_ORIGINAL_SOURCE, originalSource)
                    putString(EXTRA_VIDEO_CREDITED_SOURCE, creditedSource)
                    putString(EXTRA_VIDEO_CONTENT_TYPE, contentType)
                    putString(EXTRA_VIDEO_MEDIA_FORMAT, mediaFormat)
                    putString(EXTRA_VIDEO_CONTENT_KEYWORD, contentKeyword)
                    putString(EXTRA_VIDEO_CAPI_ID, capiId)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all the view model is never updated and onViewCreated finds no
        // details to load.
        arguments?.let { args ->
            val videoId = args.getString(EXTRA_VIDEO_ID, "")
            val title = args.getString(EXTRA_VIDEO_title, "")
            val desc = args.getString(EXTRA_VIDEO_DESC, "")
            val shareLink = args.getString(EXTRA_VIDEO_SHARE_LINK, "")
            val originalSource = args.getString(EXTRA_VIDEO_ORIGINAL_SOURCE, "")
            val creditedSource = args.getString(EXTRA_VIDEO_CREDITED_SOURCE, "")
            val contentType = args.getString(EXTRA_VIDEO_CONTENT_TYPE, "")
            val mediaFormat = args.getString(EXTRA_VIDEO_MEDIA_FORMAT, "")
            val contentKeyword = args.getString(EXTRA_VIDEO_CONTENT_KEYWORD, "")
            val capiId = args.getString(EXTRA_VIDEO_CAPI_ID, "")

            Logger.instance.withTag("VerticalVideoFragment").debug("videoId: $videoId")
            // The unnamed values fill the view model's remaining parameters with empty strings and
            // zeros, and capiId goes last.
            viewModel.updateVideoDetails(
                videoId = videoId,
                title = title,
                desc = desc,
                shareLink = shareLink,
                originalSource = originalSource,
                creditedSource = creditedSource,
                contentType = contentType,
                mediaFormat = mediaFormat,
                contentKeyword = contentKeyword,
                "",
                "",
                "",
                0L,
                0L,
                "",
                "",
                "",
                capiId,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        viewBinder =
            AdapterVerticalVideoBinding.inflate(inflater, container, false)
        return viewBinder.root
    }

    override fun onDestroy() {
        // Cancels the load job and releases the helper before the fragment is torn down.
        cleanup()
        Logger.instance.debug("VerticalVideoFragment destroy")
        super.onDestroy()
    }

    override fun onDetach() {
        // Also releases the helper here, guarded because it exists only after onViewCreated ran.
        if (::helper.isInitialized) {
            helper.release()
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground, such as when paging to
        // another video.
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        Logger.instance.debug("VerticalVideoFragment resume")
        // Restarts playback on return; does nothing until the helper exists.
        resumePlay()
    }

    private fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        // Cleared to null so later cancels see no job to act on.
        loadMediaJob = null
    }

    /**
     * Given to the helper as showComments; forwards the user id and capiId to the view model's
     * loadComments along with the callback that receives the result.
     */
    private val onUserLikedVideoClick: (String, String, (data: Any?) -> Unit) -> Unit =
        { userId, capiId, result ->
            viewModel.loadComments(userId, capiId, result)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aspectRatioFrameLayout =
            view.findViewById(Id.aspect_ration_framelayout)
        videoView = view.findViewById(Id.vertical_video_view)

        // Built before the coroutine below launches, because that coroutine calls setVideoInfo and
        // loadMedia on it.
        helper = brightcove.createVerticalPlayer(
            videoView = videoView,
            videoPreferences = videoPreferenceManager,
            videoEventTracker = videoEventTracker,
            onBuffering = null,
            onEnd = null,
            videoCommentsHelper = videoCommentsHelper,
            showComments = onUserLikedVideoClick,
        )
        // Drops any earlier load, for instance one still running from a previous view, so two
        // loads cannot race on the helper.
        cancelLoadMediaJob()
        loadMediaJob = lifecycleScope.launch {
            // A null result skips setVideoInfo and loadMedia, leaving the player empty.
            viewModel.getVideoDetails()?.let {
                // Missing comment metadata means comments are hidden and posting is not allowed.
                val isShowingComments = it.commentsMetaData?.isCommentShown() ?: false
                val isAllowedToPostComment = it.commentsMetaData?.isCommentAllowed() ?: false
                // Every null text field is passed as an empty string; the ad flag comes from
                // isOriginalSourceMaster applied to originalSource.
                helper.setVideoInfo(
                    _videoId = it.videoId ?: "",
                    _videoTitle = it.title ?: "",
                    _videoPubDate = it.originalSource ?: "",
                    _shareUrl = it.shareLink ?: "",
                    _videoUrl = it.videoUrl ?: "",
                    _isAd = isOriginalSourceMaster(it.originalSource, requireContext()),
                    _contentType = it.contentType ?: "",
                    _contentKeyword = it.contentKeyword ?: "",
                    _isAllowedToPostComment = isAllowedToPostComment,
                    _isShowingPostComment = isShowingComments,
                    _capiId = it.capiId ?: "",
                )
                helper.loadMedia(it)
            }
        }
        // Both listeners are set after videoView and aspectRatioFrameLayout are found above, which
        // they need.
        setupVideoViewClickListener()
        observeVideoEvents()
    }

    private fun cleanup() {
        cancelLoadMediaJob()
        if (::helper.isInitialized) {
            helper.release()
        }
    }

    private fun setupVideoViewClickListener() {
        aspectRatioFrameLayout.setOnClickListener {
            // A tap on the frame pauses a playing video or starts a stopped one; only starts are
            // reported to the tracker.
            if (videoView.isPlaying) {
                videoView.pause()
            } else {
                videoView.start()
                videoEventTracker.trackPlay(viewModel.getVideoDetails())
            }
        }
    }

    private fun stopPlayback() {
        // The helper only exists once onViewCreated has run
        if (::helper.isInitialized) {
            helper.player.stopPlayback()
        }
    }

    private fun resumePlay() {
        if (::helper.isInitialized) {
            // Checks isPlaying so a player that is already running is not started again.
            if (!helper.player.isPlaying) {
                helper.player.start()
            }
        }
    }

    private fun observeVideoEvents() {
        // If the view has no event emitter no listener is added and the video plays once;
        // otherwise COMPLETED restarts it so it loops.
        videoView.eventEmitter?.on(EventType.COMPLETED) {
            videoView.start()
        }
    }
}
