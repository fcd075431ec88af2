// Stand-in for the ExactTarget push SDK's event bus (not served by any registry): only what the
// app calls. The stand-in SDK sends no events, so it only keeps its subscribers.
package com.exacttarget.etpushsdk.util;

import java.util.LinkedHashSet;
import java.util.Set;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Set<Object> subscribers = new LinkedHashSet<Object>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }
}
