package com.sylavel.theaustralian.app.audio

import com.google.android.exoplayer2.ExoPlaybackException
import com.news.screens.events.Event

/** The player failed. */
class PlaybackErrorEvent(val error: ExoPlaybackException) : Event()
