package com.sylavel.theaustralian.app.analytics

import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.sylavel.newskit.data.api.model.Media

/**
 * The podcast player's analytics: each playback change and error goes on the event bus as a
 * [PlaybackAnalyticsEvent] for the analytics listeners.
 */
object PlaybackAnalytics {

    const val ACTION_PLAY = "play"
    const val ACTION_PAUSE = "pause"
    const val ACTION_STOP = "stop"
    const val ACTION_ERROR = "error"

    class PlaybackAnalyticsEvent(val action: String, val media: Media?) : Event()

    fun trackPlaybackError(eventBus: EventBus, media: Media?) {
        eventBus.send(PlaybackAnalyticsEvent(ACTION_ERROR, media))
    }

    /** Only playing, paused and stopped states are tracked. */
    fun trackPlaybackState(eventBus: EventBus, state: PlaybackStateCompat, media: Media?) {
        val action = when (state.state) {
            PlaybackStateCompat.STATE_PLAYING -> ACTION_PLAY
            PlaybackStateCompat.STATE_PAUSED -> ACTION_PAUSE
            PlaybackStateCompat.STATE_STOPPED -> ACTION_STOP
            else -> return
        }
        eventBus.send(PlaybackAnalyticsEvent(action, media))
    }
}
