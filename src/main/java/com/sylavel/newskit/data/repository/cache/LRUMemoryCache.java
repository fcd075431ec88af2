/*
 * Keeps an Android LruCache of objects keyed by string as a MemoryCache.
 */
package com.sylavel.newskit.data.repository.cache;

import android.util.LruCache;

public class LRUMemoryCache implements MemoryCache {
    private LruCache<String, Object> lruMemoryCache = new LruCache<String, Object>(10 * 1024 * 1024);
}
