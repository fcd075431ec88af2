package com.dorvinor.util.cropimage;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a cached value that remembers its key, so LruCache can drop the entry once the value is collected. */
class KeyedRef<K, V> extends WeakReference<V> {
	final K key;

	KeyedRef(K key, V value, ReferenceQueue<V> queue) {
		super(value, queue);
		this.key = key;
	}
}
