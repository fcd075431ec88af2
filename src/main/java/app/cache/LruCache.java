package app.cache;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.markers.KMutableMap;

/**
 * Map capped at capacity entries. Only put changes the eviction order, not get, so the key evicted
 * is the one least recently written.
 */
public final class LruCache implements Map, KMutableMap {

    public static final int DEFAULT_INITIAL_CAPACITY = 8;
    public final int capacity;
    public final ConcurrentHashMap cache;
    public final Queue keyOrder;

    public LruCache(int capacity) {
        // Capacity must be at least 1. Zero or a negative value throws here.
        if (capacity < 1) {
            throw new IllegalArgumentException("Capacity must be greater than 0".toString());
        }
        this.capacity = capacity;
        this.cache = new ConcurrentHashMap();
        this.keyOrder = new LinkedList();
    }

    public Set entries() {
        Set entrySet = this.cache.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
        return entrySet;
    }

    public Set keys() {
        Set keySet = ((AbstractMap) this.cache).keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
        return keySet;
    }

    public void clear() {
        this.cache.clear();
        this.keyOrder.clear();
    }

    public boolean containsKey(Object key) {
        return this.cache.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return this.cache.containsValue(value);
    }

    public final Set entrySet() {
        return entries();
    }

    /**
     * Compares only the backing map's entries. Capacity and key order play no part.
     */
    public boolean equals(Object other) {
        return Intrinsics.areEqual(this.cache, other);
    }

    public int count() {
        return this.cache.size();
    }

    public Object get(Object key) {
        return this.cache.get(key);
    }

    public Collection valueList() {
        Collection values = this.cache.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        return values;
    }

    public int hashCode() {
        return this.cache.hashCode();
    }

    public boolean isEmpty() {
        return this.cache.isEmpty();
    }

    public final Set keySet() {
        return keys();
    }

    public Object put(Object key, Object value) {
        Intrinsics.checkNotNull(key);
        Intrinsics.checkNotNull(value);
        Object putIfAbsent = this.cache.put((Object) key, (Object) value);
        // Remove, then add, so a key that is put again moves to the tail and is evicted last. The
        // remove scans the whole list.
        this.keyOrder.remove(key);
        this.keyOrder.add(key);
        // Evict the least recently inserted key once the capacity is exceeded.
        if (this.cache.size() > this.capacity) {
            // Example: with capacity 2, putting a, b, then c polls a and removes it, which leaves
            // b and c.
            Object poll = this.keyOrder.poll();
            TypeIntrinsics.asMutableMap(this.cache).remove(poll);
        }
        // Holds the value the key had before, or null if the key is new.
        return putIfAbsent;
    }

    public void putAll(Map from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Set keys = from.keySet();
        for (Object key : keys) {
            Object obj = from.get(key);
            // Null values in the source map are skipped, because the backing ConcurrentHashMap
            // rejects nulls.
            if (obj != null) {
                put(key, obj);
            }
        }
    }

    public Object remove(Object key) {
        this.keyOrder.remove(key);
        return TypeIntrinsics.asMutableMap(this.cache).remove(key);
    }

    public final int size() {
        return count();
    }

    public final Collection values() {
        return valueList();
    }
}
