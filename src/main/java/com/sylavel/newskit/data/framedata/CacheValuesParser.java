package com.sylavel.newskit.data.framedata;

import java.util.List;
import java.util.Map;

/**
 * Files freshly fetched values into a DataUpdater's cache under the key each value is asked for by.
 */
public interface CacheValuesParser<T> {
    void parseCache(Map<String, T> cache, List<T> values);
}
