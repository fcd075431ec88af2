/*
 * Caches values in two layers: an access-ordered map strongly holds the recently used entries, and
 * a second map holds a queued reference to every value put, reachable until collected.
 */
package com.dorvinor.util.cropimage;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
	private final HashMap<K, KeyedRef<K, V>> refMap =
			new HashMap<K, KeyedRef<K, V>>();
	private ReferenceQueue<V> queue = new ReferenceQueue<V>();
	private final HashMap<K,V> lruMap;
	
	public LruCache(final int maxSize) {
		// access-ordered map that drops its eldest entry once maxSize is exceeded
		lruMap = new LinkedHashMap<K, V>(16, 0.75f, true) {
			@Override
			protected final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
				return size() > maxSize;
			}
		};
	}

	// Removes map entries whose referents have been garbage collected
	private void expungeStaleEntries() {
		for (KeyedRef<K, V> ref = (KeyedRef<K, V>) queue.poll(); ref != null; ref = (KeyedRef<K, V>) queue.poll()) {
			refMap.remove(ref.key);
		}
	}
	
	public synchronized V put(K key, V value) {
		expungeStaleEntries();

		lruMap.put(key, value);
		KeyedRef<K, V> ref = refMap.put(key, new KeyedRef<K, V>(key, value, queue));
		return (ref == null) ? null : ref.get();
	}

	public synchronized V get(K key) {
		expungeStaleEntries();

		V result = lruMap.get(key);

		// With maxSize 2, after putting a, b and c, a has left the access-ordered map but is still
		// found here until its value is collected.
		if (result == null) {
			KeyedRef<K, V> ref = refMap.get(key);
			result = (ref == null) ? null : ref.get();
		}
		return result;
	}

	public synchronized void clear() {
		lruMap.clear();
		refMap.clear();
		// A fresh queue keeps references left from cleared entries from later removing new entries
		// under the same keys.
		queue = new ReferenceQueue<V>();
	}
}
