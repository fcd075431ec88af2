// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;

/** A player component: keeps the listeners it adds to its emitter and removes them on request. */
public abstract class AbstractComponent {
    protected EventEmitter eventEmitter;
    private final List<Object[]> listeners = new ArrayList<>();

    public AbstractComponent(EventEmitter emitter) {
        eventEmitter = emitter;
    }

    protected void addListener(String type, EventListener listener) {
        listeners.add(new Object[] {type, eventEmitter.on(type, listener)});
    }

    public void removeListeners() {
        for (Object[] l : listeners) {
            eventEmitter.off((String) l[0], (Integer) l[1]);
        }
        listeners.clear();
    }
}
