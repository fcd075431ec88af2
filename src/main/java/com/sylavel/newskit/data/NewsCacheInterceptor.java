/*
 * Uses FileCacheInterceptor's string-body caching unchanged, as a separate type.
 */
package com.sylavel.newskit.data;

import com.sylavel.newskit.data.api.AppConfig;

public class NewsCacheInterceptor extends FileCacheInterceptor {
    public NewsCacheInterceptor(PersistenceManager persistenceManager, AppConfig appConfig) {
        super(persistenceManager, appConfig);
    }
}
