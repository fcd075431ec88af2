/*
 * Collection view of the saved articles. Its cached, network and no-cache sources all return the
 * screen that BookmarkManager builds from storage, and paging is off. While attached, it listens
 * to the manager's update events and calls reset() on each one. It detaches the listener when
 * removed from the window.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public class BookmarkScreenView extends CollectionScreenView {

    @Inject
    BookmarkManager bookmarkManager;

    private Disposable bookmarkUpdateEventsSubscription;

    public BookmarkScreenView(Context context, ApplicationHandler applicationHandler, Bundle screenState) {
        // Uses the fixed id "saved-articles" in all three places and discards load results and
        // errors with empty callbacks.
        super(context, "saved-articles", "saved-articles", null, applicationHandler, false, screen -> { }, throwable -> { }, "saved-articles", screenState);

        setId(R.id.saved_articles_container);
    }

    public void applyChanges() {
        reset();
    }

    @Override
    protected Observable<CollectionScreen<?>> cachedAndNetwork() {
        return obs();
    }

    @Override
    public ContainerInfo getContainerInfo() {
        ContainerInfo containerInfo = new ContainerInfo("collection", "saved-articles", "saved-articles", super.getContainerInfo());
        containerInfo.title = "SavedArticles";
        return containerInfo;
    }

    @Override
    protected void inject() {
        // Uses the screen subcomponent when one exists. Otherwise the application context must
        // implement HasNewsKitComponent, or the cast throws a ClassCastException. bookmarkManager
        // is null until this has run.
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent().inject(this);
        } else {
            HasNewsKitComponent hasNewsKitComponent = (HasNewsKitComponent) getContext().getApplicationContext();
            hasNewsKitComponent.getNewsKitComponent().inject(this);
        }
    }

    @Override
    protected boolean shouldEnablePaging() {
        return false;
    }

    @Override
    protected Observable<CollectionScreen<?>> network() {
        return obs();
    }

    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        return obs();
    }

    Observable<CollectionScreen<?>> obs() {
        // Observable.just builds the screen as soon as obs() is called, not at subscribe time, and
        // emits that single snapshot. Later bookmark changes need another call.
        return Observable.just(bookmarkManager.getLocalDataCollectionScreen());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each update event from the manager triggers applyChanges, and so reset(), for as long as
        // the view stays attached.
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents().subscribe(event -> applyChanges());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing and clearing the field stops updates to the detached view and lets a later
        // attach start a fresh subscription. A null field here is only logged.
        if (bookmarkUpdateEventsSubscription != null) {
            bookmarkUpdateEventsSubscription.dispose();
            bookmarkUpdateEventsSubscription = null;
        } else {
            timber.log.Timber.e("bookmark subscription was null in BookmarkScreenView");
        }
    }
}
