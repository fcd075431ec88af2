package com.sylavel.theaustralian.audioplayer.frames

import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager
import javax.inject.Inject

/**
 * The podcast player's state the frames share: the episode played last, kept in the podcast
 * preferences.
 */
class AudioPlayerViewModel @Inject constructor(
    private val sharePreferenceManager: PodcastSharePreferenceManager
) {
    val lastPlayedMedia: TausMedia?
        get() = sharePreferenceManager.getLastPlayedMedia()
}
