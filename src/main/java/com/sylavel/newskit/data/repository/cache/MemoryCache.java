/*
 * Marker type for in-memory caches; it declares no methods.
 */
package com.sylavel.newskit.data.repository.cache;

public interface MemoryCache {

}
