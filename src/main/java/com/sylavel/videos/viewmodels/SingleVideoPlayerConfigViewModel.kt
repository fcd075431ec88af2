package com.sylavel.videos.viewmodels

import androidx.lifecycle.ViewModel
import app.video.tracking.VideoEventTracker
import navigation.ExternalLinkHandler
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.VideoPlayerConfig
import pelnovio.VideoPreferences

/**
 * ViewModel for managing configuration of a single video player.
 *
 * This ViewModel holds the default Brightcove configuration, event tracking mechanisms,
 * video preference management, and external link navigation support for a single video player instance.
 */
class SingleVideoPlayerConfigViewModel(
    /** Default configuration for Brightcove video player */
    val defaultConfig: VideoPlayerConfig,

    /** Brightcove instance used by the player */
    val brightcove: DefaultVideoPlayerFactory,

    /** Handles user video preferences */
    val videoPreferenceManager: VideoPreferences,

    /** Handles tracking of custom video-related events */
    val videoEventTracker: VideoEventTracker,

    /** Handles navigation to external links related to video actions */
    private val ctaNavigationHandler: ExternalLinkHandler
) : ViewModel() {
    /**
     * Called when the ViewModel is cleared and destroyed.
     */
    override fun onCleared() {
        // This only delegates to the base class. None of the constructor dependencies is closed or
        // released here, so their lifetimes stay with whoever created them.
        super.onCleared()
    }
}
