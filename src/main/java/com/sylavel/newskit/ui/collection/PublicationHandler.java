/*
 * Declares two operations: refreshing a publication with a SwipeRefreshLayout, and an rx
 * Observable<Void> tied to showing a message banner.
 */
package com.sylavel.newskit.ui.collection;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.Observable;

public interface PublicationHandler {
    void refreshPublication(SwipeRefreshLayout refreshLayout);
    Observable<Void> canDisplayMessageBanner();
}
