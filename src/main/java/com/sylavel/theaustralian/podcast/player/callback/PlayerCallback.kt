package com.sylavel.theaustralian.podcast.player.callback

import com.sylavel.theaustralian.podcast.player.playback.MediaPlaybackCallback

/** The player that a podcast screen hands to its activity ([com.sylavel.theaustralian.podcast.player.IPodcastEventCallback.onPodcastEvent]). */
interface PlayerCallback : MediaPlaybackCallback
