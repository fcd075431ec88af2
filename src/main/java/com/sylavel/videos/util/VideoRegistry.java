/*
 * Process-wide singleton exposing one shared mutable map from string keys to boolean flags,
 * iterated in insertion order.
 */
package com.sylavel.videos.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoRegistry {
    public static final VideoRegistry INSTANCE = new VideoRegistry();
    public static final Map<String, Boolean> registry = (Map) (new LinkedHashMap());
    public static final int maxSize = 8;

    public final Map<String, Boolean> getRegistry() {
        return registry;
    }
}
