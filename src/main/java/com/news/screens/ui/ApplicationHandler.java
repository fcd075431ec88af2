package com.news.screens.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

/**
 * App-wide state that container views consult: whether the message banner may show, and the
 * refresh of the whole application on a pull-to-refresh.
 */
public interface ApplicationHandler {
    Observable<Boolean> canDisplayMessageBanner();

    void refreshApplication(SwipeRefreshLayout swipeRefreshLayout);
}
