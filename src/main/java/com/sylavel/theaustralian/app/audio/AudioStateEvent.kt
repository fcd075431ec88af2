package com.sylavel.theaustralian.app.audio

import com.news.screens.events.Event

/** The player's state changed ([com.google.android.exoplayer2.Player]'s STATE_ values). */
class AudioStateEvent(val playbackState: Int) : Event()
