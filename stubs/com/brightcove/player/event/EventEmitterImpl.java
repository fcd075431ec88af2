// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Calls the listeners of a type in the order they were added; "*" listeners hear every type. */
public class EventEmitterImpl implements EventEmitter {
    private final Map<String, Map<Integer, EventListener>> listeners = new HashMap<>();
    private final Map<Integer, Boolean> onceTokens = new HashMap<>();
    private int nextToken = 1;
    private boolean enabled = true;

    @Override
    public int on(String type, EventListener listener) {
        int token = nextToken++;
        Map<Integer, EventListener> forType = listeners.get(type);
        if (forType == null) {
            forType = new LinkedHashMap<>();
            listeners.put(type, forType);
        }
        forType.put(token, listener);
        return token;
    }

    @Override
    public int once(String type, EventListener listener) {
        int token = on(type, listener);
        onceTokens.put(token, Boolean.TRUE);
        return token;
    }

    @Override
    public void off(String type, int token) {
        Map<Integer, EventListener> forType = listeners.get(type);
        if (forType != null) forType.remove(token);
    }

    @Override
    public void off() {
        listeners.clear();
    }

    @Override
    public void emit(String type) {
        emit(type, new HashMap<>());
    }

    @Override
    public void emit(String type, Map<String, Object> properties) {
        if (!enabled) return;
        Event event = new Event(type);
        if (properties != null) event.properties.putAll(properties);
        List<Map.Entry<Integer, EventListener>> targets = new ArrayList<>();
        if (listeners.containsKey(type)) targets.addAll(listeners.get(type).entrySet());
        if (!"*".equals(type) && listeners.containsKey("*")) targets.addAll(listeners.get("*").entrySet());
        for (Map.Entry<Integer, EventListener> entry : targets) {
            if (onceTokens.remove(entry.getKey()) != null) off(type, entry.getKey());
            entry.getValue().processEvent(event);
        }
    }

    /**
     * The requests that are answered come from the SDK's ad plugin, which the stand-in does not
     * run, so no requester waits and the answer goes nowhere.
     */
    @Override
    public void respond(Event event) {
    }

    @Override
    public void enable() {
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }
}
