/*
 * Fetches a collection's contents page by page, following the "after" cursor that each response
 * returns. fetchMore keeps at most one cached request, so callers that ask again before it
 * finishes share the same call. Its side effects advance the cursor and hasMore when a result
 * arrives. Once the cursor is null or empty, fetchMore stops calling the service and emits a
 * single empty list.
 */
package com.sylavel.newskit.tile;

import android.text.TextUtils;

import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.SearchService;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Content paging for a collection.
 */
public class CollectionPaging {

    private final SearchService searchService;
    private final String collectionId;
    /**
     * Starts as the cursor passed in; a null or empty initial cursor means the first fetchMore
     * emits an empty list without making any request.
     */
    private String afterCursor = null;
    private boolean hasMore = true;
    private Observable<List<ContentEntry>> currentRequest = null;
    AppConfig config;

    public interface CollectionPagingFactory {
        CollectionPaging create(String collectionId, String initialCursor);
    }

    public CollectionPaging(SearchService searchService, String collectionId, AppConfig config, String initialCursor) {
        this.searchService = searchService;
        this.collectionId = collectionId;
        this.config = config;
        this.afterCursor = initialCursor;
    }

    /**
     * The request runs on the io scheduler, starts only when subscribed and delivers on the main
     * thread; cache() replays its one result to every subscriber.
     */
    public Observable<List<ContentEntry>> fetchMore() {
        // No more pages; send empty list
        if (TextUtils.isEmpty(afterCursor)) {
            hasMore = false;
            currentRequest = null;
            List<List<ContentEntry>> emptyList = new ArrayList<List<ContentEntry>>();
            emptyList.add(0, new ArrayList<ContentEntry>());
            return Observable.from(emptyList);
        }

        if (currentRequest == null) {
            String url = config.getSearchEndpointConfig().endpointForId(collectionId, afterCursor);
            currentRequest = searchService.getSearch(url, collectionId, afterCursor)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(Response::body)
                    .doOnNext(result -> {
                        // Cleared first so the next fetchMore builds a new request for the
                        // advanced cursor; an error also clears it below, so a later call retries.
                        currentRequest = null;
                        if (result == null) {
                            return;
                        }
                        afterCursor = (result.cursors != null ? result.cursors.getAfter() : null);
                        hasMore = (result.results != null && (!result.results.isEmpty()));
                    })
                    .doOnError(e -> currentRequest = null)
                    .map(result -> result != null ? result.contents : new ArrayList<ContentEntry>())
                    .cache();
        }

        return currentRequest;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
