package app.content;

import android.app.Application;

import app.feed.ContentFeed;
import app.feed.OfflineContentCache;
import kotlin.coroutines.Continuation;
import network.IoDispatcher;

/**
 * NewsSource backed by the content repository. While the device is offline, routes
 * are served from the offline content cache when it holds them.
 */
public final class ContentNewsSource implements NewsSource {
    /**
     * Each field is assigned once in the constructor and never reassigned. Every request goes
     * through contentRepo or offlineContentRepo with the same apiKey.
     */
    public final ContentFeed contentRepo;
    public final OfflineContentCache offlineContentRepo;
    public final String apiKey;
    public final Application app;

    public ContentNewsSource(
            ContentFeed contentRepo,
            OfflineContentCache offlineContentRepo,
            String apiKey,
            Application app
    ) {
        this.contentRepo = contentRepo;
        this.offlineContentRepo = offlineContentRepo;
        this.apiKey = apiKey;
        this.app = app;
    }

    /**
     * Connectivity is read on every call, so consecutive calls for one route may switch between
     * network and cache.
     */
    @Override
    public Object getNewsByRoute(
            String route,
            boolean useInMemoryModelCache,
            Continuation continuation
    ) {
        // Check network connectivity
        boolean isOnline = IoDispatcher.INSTANCE.isNetworkAvailable(app);

        // When online, the offline cache is never consulted, even for a route it holds.
        if (isOnline) {
            // Online: fetch from API
            return contentRepo.fetchContents(route, apiKey, useInMemoryModelCache, continuation);
        } else {
            // Offline: check if we have cached content for this route
            if (offlineContentRepo.isRouteCached(route)) {
                // The offline cache is used only when offline and only for routes it reports as
                // cached.
                return offlineContentRepo.routeContentFlow(route, continuation);
            } else {
                // Offline and nothing cached: ask the repository, allowing its in-memory model cache
                return contentRepo.fetchContents(route, apiKey, true, continuation);
            }
        }
    }

    /**
     * These three methods always call contentRepo, whatever the connectivity.
     */
    @Override
    public Object getSectionNews(
            String route,
            Continuation continuation
    ) {
        return contentRepo.fetchContentById(route, apiKey, continuation);
    }

    @Override
    public Object getCarouselNews(
            String route,
            Continuation continuation
    ) {
        return contentRepo.fetchNewsByRouteRawJson(route, apiKey, continuation);
    }

    @Override
    public Object getLatestNews(
            String route,
            Continuation continuation
    ) {
        return contentRepo.fetchImageGalleryById(route, apiKey, continuation);
    }
}
