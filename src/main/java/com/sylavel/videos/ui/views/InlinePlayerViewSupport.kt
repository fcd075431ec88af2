package com.sylavel.videos.ui.views

import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.MediaParams
import app.video.player.InlinePlayerHelper
import com.brightcove.player.view.BaseVideoView

// The inline player view calls the player helper and the media under these names; each hands on
// to the member of InlinePlayerHelper / MediaParams that does the same.

internal fun InlinePlayerHelper.currentVideoView(): BaseVideoView? = player

internal fun InlinePlayerHelper.release() = releasePlayback()

internal fun InlinePlayerHelper.applyMuteState(muted: Boolean) {
    isMuted = muted
}

/** Playback started: the overlay controls fade out. */
internal fun InlinePlayerHelper.onPlayStarted() = startFadeOut()

internal fun InlinePlayerHelper.onPlayPaused() = hideControlsOnPause()

internal suspend fun InlinePlayerHelper.buildMedia(params: MediaParams): BrightcoveMedia? = loadMedia(params)

internal fun InlinePlayerHelper.loadBrightcoveMedia(media: BrightcoveMedia) = playMedia(media)

internal fun InlinePlayerHelper.bindMediaInfo(
    accountId: String,
    playerId: String,
    videoId: String,
    policyKey: String,
    referenceId: String,
    isVideo: Boolean,
    title: String,
    description: String,
    allowComments: Boolean,
    showComments: Boolean,
    shareUrl: String
) = setArticleDetails(title, description, "", "", shareUrl, showComments, "", "", allowComments, false, videoId)

internal val MediaParams.sourceUrl: String? get() = videoUrl
internal val MediaParams.policyKey: String? get() = null
internal val MediaParams.description: String? get() = videoDescription
internal val MediaParams.comments get() = commentsMetaData
internal val MediaParams.shareUrl: String? get() = link
internal val MediaParams.posterUrl: String? get() = null
internal val MediaParams.autoPlay: Boolean get() = isAutoPlay
