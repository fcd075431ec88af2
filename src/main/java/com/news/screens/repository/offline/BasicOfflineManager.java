/*
 * Every prefetch and cache-clearing call returns without doing any work, and the consumers passed
 * in are never invoked. Both checks return false, so callers never see a refresh as due.
 */
package com.news.screens.repository.offline;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BasicOfflineManager implements OfflineManager {
    @Override
    public void checkAndPrefetch(NetworkData networkData) { }

    @Override
    public void checkAndPrefetchManifest(NetworkData networkData) { }

    @Override
    public void dumpCache() { }

    @Override
    public void dumpDomain(String domain) { }

    /**
     * The consumer is not called, so a caller waiting on it for a result gets none.
     */
    @Override
    public void prefetch(String domain,
                         Consumer<Integer> maxAge) { }

    @Override
    public void prefetchAll(String domain,
                            Consumer<Integer> maxAge) { }

    @Override
    public void prefetchManifest(Consumer<Boolean> maxAge) { }

    @Override
    public void prefetchTheater(String theaterName, List<String> urls, String categoryName,
                                Consumer<Integer> maxAge) { }

    /**
     * Returns false for any intervalHours, including zero.
     */
    @Override
    public boolean refreshIntervalHasPassed(long intervalHours) {
        return false;
    }

    @Override
    public boolean shouldRefresh(NetworkData networkData) {
        return false;
    }

    @Override
    public void startPrefetch() { }
}
