package com.news.screens.frames;

import com.news.screens.models.base.FrameParams;

import io.reactivex.Observable;

import java.util.List;

/**
 * Supplies frames page by page; hasMore tells whether another fetchMore call is expected to return
 * a page.
 */
public interface Paginator {
    /**
     * Fetches the next page of frames.
     * @return an observable resolving to a list of {@link FrameParams}
     */
    Observable<List<FrameParams>> fetchMore();


    /**
     * True if the paginator believes there is another page to fetch.
     */
    boolean hasMore();
}
