package app.video.controller

import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.BrightcoveMediaController

/**
 * The media controller a player event carries (the "mediaController" property of
 * controlBarCreated); null when the event has none.
 */
object MediaControllerLookup {
    fun fromEvent(event: Event): BrightcoveMediaController? =
        event.properties["mediaController"] as? BrightcoveMediaController
}
