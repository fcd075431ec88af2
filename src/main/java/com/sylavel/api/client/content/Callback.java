/*
 * Generic completion callback carrying a result with its cache status, section, amount and any
 * exception.
 */
package com.sylavel.api.client.content;

import com.sylavel.api.client.content.api.ArticleCacheStatus;

public interface Callback<T>
{

    void done(T t, ArticleCacheStatus cacheStatus, Section section, int amount, Exception exception);
}
