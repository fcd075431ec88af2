package com.sylavel.theaustralian.podcast.events

import com.news.screens.events.Event

/** A reader's action on a podcast (its analytics state and values), sent on the event bus. */
class PodcastActionEvent(private val values: Map<String, String>, val state: String?) : Event() {
    override fun getContextData(): Map<String, String> = values
}
