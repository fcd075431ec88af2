// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.event;

import java.util.Map;

/** Delivers player events to the listeners registered for their type. */
public interface EventEmitter {
    int on(String type, EventListener listener);

    int once(String type, EventListener listener);

    void off(String type, int token);

    void off();

    void emit(String type);

    void emit(String type, Map<String, Object> properties);

    /** Answers a request event (the requester gets the event back with the properties set). */
    void respond(Event event);
    void enable();

    void disable();
}
