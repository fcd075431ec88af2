/*
 * Container view for the collection named by collectionId. cached, network and networkNoCache load
 * it through the injected data manager. toContainer stores the loaded collection, converts it with
 * the data transforms, tags the result with the collection id, enables cursor paging when allowed,
 * and attaches container info. Subclasses replace the load and paging hooks, as
 * BookmarkCollectionView does.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.transform.CustomContentTransformer;
import com.sylavel.newskit.ui.collection.PublicationHandler;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

@SuppressLint("ViewConstructor")
public class CollectionView extends BaseContainerView<Collection> {

    protected Collection collection;

    private String collectionId;

    public CollectionView(Context context, String collectionId, PublicationHandler publicationHandler, boolean pageEnabled, Action1<Collection> collectionListener) {
        super(context, publicationHandler, "CollectionView", pageEnabled, collectionListener, null);
        this.collectionId = collectionId;
    }

    protected Container toContainer(Collection collection) {
        // Stored first because getContainerInfo, called below, returns null while collection is
        // unset.
        this.collection = collection;
        Container res = dataTransforms.collectionContentToViewContainer(collection, customContentTransformer());
        res.setTag(collection.getId());
        if (shouldEnablePaging()) {
            // Paging continues from the collection's after cursor; when the collection has no
            // cursors the paging factory receives null.
            res.enablePaging(injected.collectionPagingFactory.create(collection.getId(), collection.getCursors() != null ? collection.getCursors().getAfter() : null), customContentTransformer());
        }
        res.setContainerInfo(getContainerInfo());
        return res;
    }

    public CustomContentTransformer customContentTransformer() {
        // The default null is passed straight to the transforms and the paging setup; subclasses
        // return their own transformer.
        return null;
    }

    protected Observable<Response<Collection>> cached() {
        return injected.dataManager.loadCollectionCachedInBackground(collectionId);
    }

    protected Observable<Response<Collection>> network() {
        return injected.dataManager.loadCollectionInBackground(collectionId);
    }

    protected Observable<Response<Collection>> networkNoCache() {
        return injected.dataManager.loadCollectionNoCacheInBackground(collectionId);
    }

    public Collection collection() {
        return collection;
    }

    protected boolean shouldEnablePaging() {
        return injected.appConfig.isPagingEnabled();
    }


    @Override
    public ContainerInfo getContainerInfo() {
        // Stays null until toContainer has stored a collection; otherwise the type is
        // "collection", the id is the collection id and the title is its name.
        ContainerInfo containerInfo = null;
        if (collection != null) {
            containerInfo = new ContainerInfo("collection", collection.getId());
            containerInfo.title = collection.getName();
            containerInfo.sourceInitiation = sourceInitiation;
        }
        return containerInfo;
    }
}
