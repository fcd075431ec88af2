/*
 * Shows the user's saved articles as a collection container. Each load path (cached-and-network,
 * network, network without cache) returns the same single-item Observable built from
 * BookmarkManager's bookmark collection, so the data manager is never asked for it. Each
 * collection is forced to the base layout before the parent turns it into a Container, and paging
 * is off. While attached to a window the view calls reset on every bookmark update event, and it
 * disposes that listener on detach.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.PublicationHandler;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class BookmarkCollectionView extends CollectionView {

    @Inject
    BookmarkManager bookmarkManager;

    private io.reactivex.disposables.Disposable bookmarkUpdateEventsSubscription;

    public BookmarkCollectionView(Context context, PublicationHandler publicationHandler) {
        super(context, null, publicationHandler, false, null);
        NKApp app = (NKApp)context.getApplicationContext();
        // bookmarkManager stays null until this inject call sets it, and both obs and
        // onAttachedToWindow dereference it.
        app.component().inject(this);
        setId(R.id.saved_articles_container);
    }

    @Override
    protected Container toContainer(Collection collection) {
        collection.layout = new LayoutConfiguration();
        collection.layout.setType("base");// always render bookmarks with the base layout
        return super.toContainer(collection);
    }

    @Override
    protected Observable<Response<Collection>> cachedAndNetwork() {
        return obs();
    }

    @Override
    protected boolean shouldEnablePaging() {
        return false;
    }

    @Override
    protected Observable<Response<Collection>> networkNoCache() {
        return obs();
    }

    Observable<Response<Collection>> obs() {
        // Observable.just captures the bookmark collection when obs() is called, not when the
        // Observable is subscribed, so each load takes a fresh snapshot by calling obs again.
        return Observable.just(Response.success(bookmarkManager.getBookmarkCollection()));
    }

    @Override
    protected Observable<Response<Collection>> network() {
        return obs();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The handle is kept so onDetachedFromWindow can dispose it; each attach creates a new
        // subscription.
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents()
                .subscribe(v -> reset());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bookmarkUpdateEventsSubscription != null) {
            bookmarkUpdateEventsSubscription.dispose();
            bookmarkUpdateEventsSubscription = null;
        }
        else {
            Timber.e("bookmark subscription was null in BookmarkCollectionView");
        }
    }

    @Override
    public ContainerInfo getContainerInfo() {
        ContainerInfo containerInfo = new ContainerInfo("collection", "saved-articles");
        containerInfo.title = "SavedArticles";
        return containerInfo;
    }
}
