/*
 * A collection view for saved articles whose data comes from the BookmarkManager instead of a
 * repository. Every load path returns a one-item Observable holding the manager's current bookmark
 * collection. While attached to a window, it listens to the manager's update events and resets on
 * each one, so the list is rebuilt from the manager. The subscription is dropped on detach.
 * bookmarkManager is set by the members injector and is used by every loader, so it must be
 * injected before any load or attach.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.container.Container;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

@Deprecated
@SuppressLint("ViewConstructor")
public class BookmarkCollectionView extends CollectionView {

    /**
     * Package-visible so the members injector in this package can assign it directly.
     */
    BookmarkManager bookmarkManager;

    private Disposable bookmarkUpdateEventsSubscription;

    public BookmarkCollectionView(Context context, ApplicationHandler applicationHandler) {
        // Passes fixed ids and a load callback that does nothing. The loaders below ignore the
        // collection id and read from the manager.
        super(context, "bookmark", applicationHandler, false,
                (onLoaded) -> {}, "saved-articles", null);

        // A fixed resource id, so the bookmark page can be found by id.
        setId(R.id.saved_articles_container);
    }

    /**
     * Resets the view so the bookmark collection is loaded again.
     */
    public void applyChanges() {
        reset();
    }

    @Override
    protected Observable<Collection> cachedAndNetwork() {
        return obs();
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Fixed analytics info that does not depend on the loaded collection.
        ContainerInfo ci = new ContainerInfo("collection", "saved-articles", "saved-articles");
        ci.title = "SavedArticles";
        return ci;
    }

    @Override
    protected void inject() {
        ((NewsKitScreenSubcomponent) getScreenSubcomponent()).inject(this);
    }

    @Override
    protected Observable<Collection> network() {
        return obs();
    }

    @Override
    public Observable<Collection> networkNoCache() {
        return obs();
    }

    Observable<Collection> obs() {
        // Observable.just takes the collection when obs() is called. Each load therefore shows the
        // manager's state at that moment, not when a subscriber arrives.
        return Observable.just(bookmarkManager.getBookmarkCollection());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any bookmark update reloads the collection.
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents().subscribe(o -> applyChanges());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check allows a detach without an earlier attach. Clearing the field stops a
        // second detach from disposing again.
        if (bookmarkUpdateEventsSubscription != null){
            bookmarkUpdateEventsSubscription.dispose();
            bookmarkUpdateEventsSubscription = null;
        }
    }

    @Override
    protected boolean shouldEnablePaging() {
        // Paging is off because the whole bookmark collection arrives in one emission.
        return false;
    }

    @Override
    protected Container toContainer(Collection item) {
        return super.toContainer(item);
    }
}
