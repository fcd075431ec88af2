/*
 * Fetches a collection's search results one page at a time using a cursor, and turns each page
 * into frame params for the screen. fetchMore builds a single cached request from the current
 * after cursor. On success, onSearchResult advances the cursor, clears the request and sets
 * hasMore from whether the page had results. On failure, onFetchError clears the request so the
 * next call retries with the same cursor. Calls that arrive while a request is still pending get
 * the same cached observable instead of starting a second one.
 */
package com.sylavel.newskit.frame;

import android.text.TextUtils;

import com.news.screens.frames.Paginator;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.api.model.SearchResult;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionPaginator implements Paginator {

    private final NKAppConfig config;
    private final SearchRepository searchRepository;
    private final SchedulersProvider schedulersProvider;
    private final String collectionId;

    /**
     * The pending request. Null means the next fetchMore builds a new request from afterCursor.
     */
    private io.reactivex.Observable<List<FrameParams>> currentRequest = null;
    /**
     * Cursor for the next page. It starts as the constructor value and is replaced by each
     * result's after cursor, which may be empty to end paging.
     */
    private String afterCursor;
    private boolean hasMore = true;

    public CollectionPaginator(SearchRepository searchRepository,
                               String collectionId,
                               NKAppConfig config,
                               String afterCursor,
                               SchedulersProvider schedulersProvider) {
        this.searchRepository = searchRepository;
        this.collectionId = collectionId;
        this.config = config;
        this.afterCursor = afterCursor;
        this.schedulersProvider = schedulersProvider;
    }

    /// ----------------------------------
    /// Paginator
    /// ----------------------------------

    @Override
    public io.reactivex.Observable<List<FrameParams>> fetchMore() {
        // A null or empty cursor means there is no next page, so the repository is not called and
        // subscribers get an empty list.
        if (TextUtils.isEmpty(afterCursor)) {
            hasMore = false;
            currentRequest = null;

            return io.reactivex.Observable.just(new ArrayList<>());
        }

        if (currentRequest == null) {
            final Map<String, String> queries = new HashMap<>();
            queries.put("after", afterCursor);
            queries.put("collectionId", collectionId);

            // The handlers sit before cache, so they run once per upstream emission rather than
            // once per subscriber, and cache lets later subscribers replay the same page. Because
            // observeOn comes first, both handlers and the mapping run on the main thread.
            currentRequest = searchRepository.get(collectionId, queries)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnError(this::onFetchError)
                    .doOnNext(this::onSearchResult)
                    .map(CreatorsKt::createFrameParamsFromResults)
                    .cache();
        }

        return currentRequest;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    /// ----------------------------------
    ///  Result Handlers
    /// ----------------------------------

    public void onFetchError(Throwable x) throws Exception {
        timber.log.Timber.e(x, "Failed to fetch collection %s", collectionId);
        this.currentRequest = null;
    }

    public void onSearchResult(SearchResult result) throws Exception {
        this.afterCursor = result.getCursors().getAfter();
        this.currentRequest = null;
        // An empty page ends paging even if the response carries a cursor.
        this.hasMore = !result.getResults().isEmpty();
    }

}
