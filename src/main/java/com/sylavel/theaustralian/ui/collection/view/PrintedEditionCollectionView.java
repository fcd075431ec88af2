/*
 * Supplies a collection view whose content is built locally instead of fetched: network() and
 * networkNoCache() each return a one-entry Collection of type digital-print-edition as a
 * successful Retrofit response, while cached() stays with the parent. Before the parent builds a
 * Container, the collection's layout is replaced with a base layout. Analytics get a fixed
 * container identity and title.
 */
package com.sylavel.theaustralian.ui.collection.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.ui.article.CollectionView;
import com.sylavel.theaustralian.R;

import retrofit2.Response;

import rx.Observable;

public class PrintedEditionCollectionView extends CollectionView {

    public PrintedEditionCollectionView(@NonNull Context context) {
        // The section key, handler and load callback are all passed as null, so this view depends
        // only on what it builds itself.
        super(context, null, null, false, null);
        setId(R.id.v2_collection_printed_edition);

    }

    @Override
    public ContainerInfo getContainerInfo() {
        ContainerInfo containerInfo = new ContainerInfo("collection", "digital-print-edition");
        containerInfo.title = "Printed Edition";
        return containerInfo;
    }

    private Collection createCollection() {
        Collection collection = new Collection();
        ContentEntry contentEntry = new ContentEntry();
        contentEntry.type = "digital-print-edition";
        collection.contents = Stream.of(contentEntry)
                .collect(Collectors.toList());
        return collection;
    }

    @Override
    protected Observable<Response<Collection>> network() {
        return obs();
    }

    @Override
    protected Observable<Response<Collection>> networkNoCache() {
        return obs();
    }

    @Override
    protected Observable<Response<Collection>> cached() {
        return super.cached();
    }

    @Override
    protected Container toContainer(Collection collection) {
        // This overwrites any layout the collection already carried, cached ones included, and
        // mutates the passed object, so the caller's Collection keeps the base layout afterwards.
        collection.layout = new LayoutConfiguration();
        collection.layout.setType("base");
        return super.toContainer(collection);
    }

    Observable<Response<Collection>> obs() {
        // A fresh Collection is built on each call; Observable.just emits that one response and
        // then completes.
        return Observable.just(Response.success(createCollection()));
    }
}
