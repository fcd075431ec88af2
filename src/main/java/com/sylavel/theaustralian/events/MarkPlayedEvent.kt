package com.sylavel.theaustralian.events

import com.news.screens.events.Event
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.frames.TausEpisodeFrame

/**
 * A continue-listening row asks for its episode to be marked as played: the podcast frame helper
 * marks it and answers the row's listener.
 */
class MarkPlayedEvent(val media: TausMedia, val listener: TausEpisodeFrame.MarkPlayedListener) : Event()
