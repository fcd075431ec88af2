package com.news.screens.repository.offline;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Defines key methods for prefetching and clearing caches.
 */

public interface OfflineManager {
    /**
     * Interface constants are implicitly public static final, so every implementation reads the
     * same cache names.
     */
    String HTTP_CACHE = "nc-http-cache";
    String FILE_CACHE = "file-cache";

    /**
     * Checks the current state of the network and, if appropriate, starts a prefetch.
     *
     * @param networkData current network state.
     */
    void checkAndPrefetch(NetworkData networkData);

    /**
     * Checks the current state of the network and, if appropriate, starts a prefetch of the
     * manifest.
     *
     * @param networkData current network state.
     */
    void checkAndPrefetchManifest(NetworkData networkData);

    /**
     * Clear all offline caches.
     */
    void dumpCache();

    /**
     * Clear all offline caches that might contain data for this domain.
     *
     * @param domain of the cache to clear.
     */
    void dumpDomain(String domain);

    /**
     * Prefetch a domain using the files to be cached.  Will check if the refresh interval is
     * appropriate.
     *
     * @param domain domain of the URL.
     * @param maxAge receives the result of the prefetching.
     */
    void prefetch(String domain, Consumer<Integer> maxAge);

    /**
     * Prefetch a domain using the files to be cached.  Will operate regardless of refresh
     * intervals.
     *
     * @param domain domain of the URL.
     * @param maxAge receives the result of the prefetching.
     */
    void prefetchAll(String domain, Consumer<Integer> maxAge);

    /**
     * Prefetch a manifest if refresh interval is appropriate.
     *
     * @param maxAge receives whether or not the manifest was successfully fetched.
     */
    void prefetchManifest(Consumer<Boolean> maxAge);

    /**
     * Takes a list of URLs plus theater and category names. Its result callback is named response
     * rather than maxAge, but is typed Integer like the prefetch callbacks.
     */
    void prefetchTheater(String theaterName, List<String> urls, String categoryName,
                         Consumer<Integer> response);

    /**
     * Checks if the refresh interval has passed.
     *
     * @param intervalHours to check last successful prefetch.
     * @return true if it's appropriate to run prefetch.
     */
    boolean refreshIntervalHasPassed(long intervalHours);

    /**
     * Checks if the system should refresh.
     *
     * @param networkData current network state.
     * @return true if a refresh should run.
     */
    boolean shouldRefresh(NetworkData networkData);

    /**
     * Perform the background prefetching.
     */
    void startPrefetch();
}
