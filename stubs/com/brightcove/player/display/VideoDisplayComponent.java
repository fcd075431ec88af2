// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;

/** What renders the video of a view; this stand-in renders nothing. */
public class VideoDisplayComponent {
    protected final EventEmitter eventEmitter;

    public VideoDisplayComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }
}
