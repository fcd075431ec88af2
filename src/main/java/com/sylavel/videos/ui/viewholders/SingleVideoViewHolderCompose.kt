/*
 * Contract for a Compose-hosted player that shows one video at a time. Callers bind the video's
 * metadata and a fullscreen callback, then control playback, network state and save or restore of
 * the playback state through the same object.
 */
package com.sylavel.videos.ui.viewholders

import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VideoModel
import app.video.brightcove.BaseBrightcoveConfig

interface SingleVideoViewHolderCompose  {
    fun isVideoPlaying(): Boolean
    fun videoCurrentPosition(): Long
    fun initialize(index: Int)
    /**
     * Only id, autoPlay, the metadata parameters without defaults and onNavigateToFullScreen must
     * be passed. onNavigateToFullScreen receives the video model, its playback state and one
     * string.
     */
    fun bind(
        publisherId: String = "",
        authToken: String? = null,
        id: String,
        autoPlay: Boolean,
        playbackPosition: Long? = null,
        ad: BaseBrightcoveConfig? = null,
        title: String?,
        description: String?,
        shareLink: String?,
        originalSource: String?,
        creditedSource: String?,
        contentType: String?,
        mediaFormat: String?,
        contentKeyword: String?,
        ctaRelatedLinkTxt: String?,
        ctaRelatedLinkURL: String?,
        videoDuration: Int?,
        posterImageUrl: String?,
        route: String?,
        capiId: String?  = null,
        commentsMetaData: CommentsMetaData? = null,
        screenType: String? = null , accessType : String? = null,
        aspectRatio: String? = null, primarySection: String? = null, durationInLong:Long? =0L,
        onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String) -> Unit,
    )

    /**
     * Accepts null, so callers can pass the result of savePlaybackState straight in.
     */
    fun updatePlaybackState(state: VideoPlaybackState?)
    fun pausePlayback()

    fun playPlayback()
    fun updateNetworkState(isConnected: Boolean)
    fun savePlaybackState(): VideoPlaybackState?

    /**
     * Accepts null, as savePlaybackState may return it.
     */
    fun restorePlaybackState(state: VideoPlaybackState?)
    /**
     * Declared as var, so each implementation must support both reading and assigning this value.
     */
    var lastBoundVideoId: String?
}
