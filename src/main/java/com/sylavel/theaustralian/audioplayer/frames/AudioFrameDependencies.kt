/*
 * Holds the podcast frame's injected helpers; a component must inject it before any lateinit field
 * is read, or that read throws.
 */
package com.sylavel.theaustralian.audioplayer.frames

import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager
import javax.inject.Inject

/**
 * What the podcast player's frame takes from the app's component.
 */
class AudioFrameDependencies {

    @Inject
    lateinit var mediaBrowserHelper: MediaBrowserHelper

    @Inject
    lateinit var audioPlayerViewModel: AudioPlayerViewModel

    @Inject
    lateinit var sharePreferenceManager: PodcastSharePreferenceManager

    /**
     * Another name for sharePreferenceManager, for callers that fetch it through a function.
     */
    fun podcastSharePreferenceManager() = sharePreferenceManager
}
