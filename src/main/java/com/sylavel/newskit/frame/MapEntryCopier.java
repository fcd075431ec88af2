package com.sylavel.newskit.frame;

import com.annimon.stream.function.Consumer;

import java.util.Map;

/**
 * Copies every entry of the map it is given into its target map (entries of the same key are
 * replaced).
 */
final class MapEntryCopier<V> implements Consumer<Map<String, ? extends V>> {

    private final Map<String, V> target;

    MapEntryCopier(Map<String, V> target) {
        this.target = target;
    }

    @Override
    public void accept(Map<String, ? extends V> entries) {
        target.putAll(entries);
    }
}
