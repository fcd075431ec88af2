/*
 * Adds an ETag header to every collection response and reports analytics details from the loaded
 * collection. When offline, network() and networkNoCache() fall back to cached(), which also tags
 * its responses, so every load path passes through wrapWithEtag.
 */
package com.sylavel.theaustralian.ui.collection.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Optional;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.ui.article.CollectionView;
import com.sylavel.newskit.ui.collection.PublicationHandler;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.models.TAUSContainerInfo;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.TextUtils;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

public class TAUSCollectionView extends CollectionView {

    public TAUSCollectionView(@NonNull Context context, String sectionKey, PublicationHandler handler, boolean isArt, @Nullable Action1<Collection> onCollectionLoaded) {
        super(context, sectionKey, handler, isArt, onCollectionLoaded);
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // This returns null while the inherited collection field is null, so callers must handle a
        // missing container info.
        TAUSContainerInfo containerInfo = null;
        if (collection != null) {
            containerInfo = new TAUSContainerInfo("collection", collection.getId());
            containerInfo.title = collection.getName();
            containerInfo.sourceInitiation = sourceInitiation;
            containerInfo.publishDate = collection.getUpdatedAt();
            containerInfo.sectionKey = collection.key;
        }
        return containerInfo;
    }

    @Override
    protected Observable<Response<Collection>> network() {
        // Connectivity is checked when network() is called, not when the returned Observable is
        // subscribed.
        return Utils.isOnline(getContext()) ? super.network()
                .map(collectionResponse ->
                        wrapWithEtag(collectionResponse))
                : cached();
    }

    @Override
    protected Observable<Response<Collection>> networkNoCache() {
        return Utils.isOnline(getContext()) ?
                super.networkNoCache().map(collectionResponse ->
                        wrapWithEtag(collectionResponse)) :
                cached();
    }

    @Override
    protected Observable<Response<Collection>> cached() {
        return super.cached().map(collectionResponse ->
                wrapWithEtag(collectionResponse));
    }

    @NonNull
    final Response<Collection> wrapWithEtag(Response<Collection> collectionResponse) {
        // The tag is chosen in order: a non-blank collection etag, otherwise updatedAt, otherwise
        // the current timestamp via orElse when updatedAt is null. body() is used unchecked, so
        // the response must carry a body.
        String collectionEtag = Optional.ofNullable(TextUtils.isNotBlank(collectionResponse.body().getCollectionEtag())
                ? collectionResponse.body().getCollectionEtag()
                : collectionResponse.body().getUpdatedAt())
                .orElse(DateUtils.getNowTimeStamp2());

        // header() replaces any existing ETag on a copy of the raw OkHttp response;
        // Response.success rejects a raw response outside 2xx.
        okhttp3.Response response = collectionResponse.raw().newBuilder()
                .header("ETag", collectionEtag)
                .build();
        return Response.success(collectionResponse.body(), response);
    }
}
