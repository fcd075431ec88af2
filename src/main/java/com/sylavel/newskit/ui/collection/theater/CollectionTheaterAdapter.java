/*
 * Pager adapter for a collection theater that picks each page's view from its container id. The
 * saved-articles id gets a BookmarkScreenView; every other id gets a CollectionScreenView that
 * loads the screen and reports success or failure through the given callbacks. The constructor
 * passes its arguments to TheaterAdapter unchanged.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CollectionTheaterAdapter extends TheaterAdapter<CollectionScreen<?>> {

    /**
     * Container id that selects the bookmark page instead of a collection screen.
     */
    private static final String SAVED_ARTICLES_KEY = "saved-articles";

    public CollectionTheaterAdapter(final Context context,
                             final String theaterId,
                             final List<String> screenIds,
                             final App<?> app,
                             final boolean appLoadedFromCache,
                             final ContainerInfo.SourceInitiation sourceInitiation,
                             final ScreenLoadListener<CollectionScreen<?>> listener,
                             final ApplicationHandler applicationHandler) {
        super(context, theaterId, screenIds, app, appLoadedFromCache, sourceInitiation, listener, applicationHandler);
    }

    /**
     * The saved-articles check runs first, so a bookmark page is built even without callbacks: id
     * "saved-articles" gives a BookmarkScreenView, while any other id with a null load or error
     * callback throws IllegalStateException. A null containerId makes the equals call throw
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View getPageView(final Context context, final String theaterId, final String containerId, final int pos,
                               final App<?> app, final ContainerInfo.SourceInitiation sourceInitiation,
                               final boolean loadingFromCache, final Consumer<CollectionScreen<?>> loadCallback,
                               final Consumer<Throwable> errorCallback,
                               final ApplicationHandler applicationHandler,
                               final Bundle instanceState) {

        if (containerId.equals(SAVED_ARTICLES_KEY)) {
            return new BookmarkScreenView(context, applicationHandler, instanceState);
        }

        if (loadCallback == null) {
            throw new IllegalStateException("getPageView can not create a CollectionScreenView without a loadCallback.");
        }

        if (errorCallback == null) {
            throw new IllegalStateException("getPageView can not create a CollectionScreenView without a errorCallback.");
        }

        // The load and error callbacks go to the view, which reports the loaded CollectionScreen
        // or the failure through them.
        return new CollectionScreenView(context, containerId, theaterId, app, applicationHandler, loadingFromCache, loadCallback, errorCallback, null, instanceState);
    }
}
