/*
 * Keeps at most capacity entries and evicts the key that was put longest ago. Values live in a
 * ConcurrentHashMap, and a LinkedList records keys in the order they were last put. Each put moves
 * its key to the tail of that list; when the map grows past capacity, put polls the head key and
 * removes it from the map. Reads such as get and containsKey leave the order unchanged, so age is
 * measured by insertion or update, not by access. remove and clear update both structures
 * together.
 */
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

public final class LruCache<K, V> implements Map<K, V>, KMutableMap {

    public static final int DEFAULT_INITIAL_CAPACITY = 8;
    /**
     * Maximum number of entries; the constructor rejects anything below 1, so eviction always
     * leaves at least one entry.
     */
    public final int capacity;
    public final ConcurrentHashMap<K, V> cache;
    /**
     * Keys ordered by their last put, oldest at the head; put removes any earlier occurrence
     * before appending, so each key appears once.
     */
    public final Queue<K> keyOrder;

    public LruCache(int capacity) {
        // A capacity of 0 or any negative value throws IllegalArgumentException before any state
        // is created.
        if (capacity < 1) {
            throw new IllegalArgumentException("Capacity must be greater than 0".toString());
        }
        this.capacity = capacity;
        this.cache = new ConcurrentHashMap<>();
        this.keyOrder = new LinkedList<>();
    }

    public Set<Map.Entry<K, V>> entries() {
        Set<Map.Entry<K, V>> entrySet = this.cache.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
        return entrySet;
    }

    public Set<K> keys() {
        Set<K> keySet = ((AbstractMap) this.cache).keySet();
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

    public final Set<Map.Entry<K, V>> entrySet() {
        return entries();
    }

    /**
     * Delegates to the backing map's equals, so this cache compares equal to any Map holding the
     * same mappings, including another LruCache with the same entries.
     */
    public boolean equals(Object other) {
        return Intrinsics.areEqual(this.cache, other);
    }

    public int count() {
        return this.cache.size();
    }

    public V get(Object key) {
        return this.cache.get(key);
    }

    public Collection<V> valueList() {
        Collection<V> values = this.cache.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        return values;
    }

    public int hashCode() {
        return this.cache.hashCode();
    }

    public boolean isEmpty() {
        return this.cache.isEmpty();
    }

    public final Set<K> keySet() {
        return keys();
    }

    public V put(K key, V value) {
        // Null keys and null values are rejected here with an exception before the map or the
        // queue is touched.
        Intrinsics.checkNotNull(key);
        Intrinsics.checkNotNull(value);
        // The previous value for the key, or null if there was none, is what put returns.
        V putIfAbsent = this.cache.put(key, value);
        // Removing before appending moves an updated key to the tail, so re-putting an existing
        // key makes it the newest and keeps it out of the next eviction.
        this.keyOrder.remove(key);
        this.keyOrder.add(key);
        // Evict the least recently inserted key once the capacity is exceeded.
        if (this.cache.size() > this.capacity) {
            // Example with capacity 2: putting a, b and then c makes the size 3, which exceeds 2,
            // so a is polled from the head and removed, leaving b and c. Re-putting b instead
            // would not grow the size, so nothing would be evicted.
            K poll = this.keyOrder.poll();
            TypeIntrinsics.asMutableMap(this.cache).remove(poll);
        }
        return putIfAbsent;
    }

    /**
     * Null values from the source map are skipped. Each remaining entry goes through put, so
     * eviction can drop entries added earlier in this same call; with capacity 2 and three source
     * entries, only the last two iterated remain.
     */
    public void putAll(Map<? extends K, ? extends V> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Set<? extends K> keys = from.keySet();
        for (K key : keys) {
            V obj = from.get(key);
            if (obj != null) {
                put(key, obj);
            }
        }
    }

    public V remove(Object key) {
        // The key leaves the order queue as well as the map, so a later eviction never polls a key
        // that is already gone.
        this.keyOrder.remove(key);
        return this.cache.remove(key);
    }

    public final int size() {
        return count();
    }

    public final Collection<V> values() {
        return valueList();
    }
}
