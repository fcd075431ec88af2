package com.sylavel.newskit.data.framedata;

import java.util.List;

/**
 * Told of each list of values a DataUpdater delivers (cached ones first, then each fetch) and of
 * each failed fetch.
 */
public interface DataUpdateListener<T> {
    void onDataUpdated(List<T> newData);

    void onError(Throwable e);
}
