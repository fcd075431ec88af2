// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
