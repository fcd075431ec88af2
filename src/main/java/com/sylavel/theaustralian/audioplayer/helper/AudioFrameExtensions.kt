package com.sylavel.theaustralian.audioplayer.helper

import com.sylavel.theaustralian.audioplayer.frames.AudioFrameDependencies
import com.sylavel.theaustralian.audioplayer.frames.TAUSAudioFrame
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager

/** The frame's dependencies, as the holder processor names them. */
internal val TAUSAudioFrame.factory: AudioFrameDependencies
    get() = dependencies

/** The episode played last; null clears it. */
internal var PodcastSharePreferenceManager.lastPlayedMedia: TausMedia?
    get() = getLastPlayedMedia()
    set(value) {
        if (value != null) setLastPlayedMedia(value) else removeLastPlayedMedia()
    }
