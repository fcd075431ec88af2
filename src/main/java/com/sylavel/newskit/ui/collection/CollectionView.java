/*
 * Shows one collection as a screen container. The base view fetches the collection through a
 * repository, optionally bound to a domain, and hands the result to toContainer. toContainer
 * stores the collection, builds the view container from its container parameters and can enable
 * cursor-based paging over a separate search repository. It then runs frame injection and attaches
 * analytics info, both of which read the stored collection. The paywall is never shown for this
 * view.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.SearchResult;
import com.sylavel.newskit.data.api.model.SearchResultCursors;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.frame.CollectionPaginator;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
@SuppressLint("ViewConstructor")
public class CollectionView extends BaseContainerView<Collection> {
    private final String collectionId;
    private Container container;
    private final Repository<Collection> repository;
    private final Repository<SearchResult> searchRepository;
    private Collection collection;
    private final String theater;
    private String domain;

    public CollectionView(
            Context context,
            String collectionId,
            ApplicationHandler applicationHandler,
            boolean paywallCheck,
            Consumer<Collection> onUpdate,
            String theater,
            String domain) {

        // The error handler only prints the stack trace.
        super(context, applicationHandler, "CollectionView", paywallCheck, onUpdate, Throwable::printStackTrace, null);

        this.collectionId = collectionId;

        RepositoryBuilder.Builder builder = getInjected().getRepositoryBuilder().builder(Collection.class);

        // Without a domain, the builder's default is used.
        if (domain != null) {
            builder.withDomain(domain);
        }

        repository = builder.build();



        // Used only for paging. toContainer casts it to SearchRepository, so the builder must
        // return that type or paging setup throws ClassCastException.
        searchRepository = getInjected().getRepositoryBuilder().builder(SearchResult.class).build();
        this.theater = theater;
        this.domain = domain;
    }

    /**
     * Values substituted for the {app} and {theater} placeholders in repository requests; the same
     * map is sent for cached and forced fetches.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("{app}", getInjected().getAppConfig().getApplicationId());
        params.put("{theater}", theater);
        return params;
    }

    public Collection collection() {
        return collection;
    }

    @Override
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Returns null until toContainer has stored a collection with an id. Analytics use the
        // collection's own id, not the one passed to the constructor, for both id fields.
        if (collection == null) {
            return null;
        }
        String collectionId = collection.getId();
        if (collectionId == null) {
            return null;
        }
        ContainerInfo containerInfo = new ContainerInfo("collection", collectionId, collectionId);
        containerInfo.domain = domain;
        containerInfo.title = collection.getName();
        containerInfo.sourceInitiation = getSourceInitiation();
        return containerInfo;
    }

    @Override
    protected void inject() {
        ((NewsKitScreenSubcomponent) getScreenSubcomponent()).inject(this);
    }

    /**
     * Each guard returns silently, so a collection missing its container, frames or id simply gets
     * no injected frames.
     */
    @Override
    public void injectFrames() {
        if (collection == null) {
            return;
        }
        ContainerParams containerParams = collection.getContainer();
        if (containerParams == null) {
            return;
        }
        List<FrameParams> originalFrameParams = containerParams.getFrames();
        if (originalFrameParams == null) {
            return;
        }
        String collectionId = collection.getId();
        if (collectionId == null) {
            return;
        }
        List<FrameParams> frameParams =
                getInjected().getFrameInjector()
                        .inject(1, collectionId, originalFrameParams, collection.getVendorExtensions());
        // The injected list always replaces the frames on the parameters. The live container is
        // refreshed only when the count changed, for example 5 frames becoming 6 after injection.
        containerParams.setFrames(frameParams);
        if (originalFrameParams.size() != frameParams.size()) {
            // Before toContainer assigns the container, only the parameters are updated.
            if (container != null) {
                container.updateFrames(frameParams);
                container.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected Observable<Collection> network() {
        return repository.get(collectionId, getParams());
    }

    /**
     * Same request as network(), but through forceFetch, which bypasses the cached copy.
     */
    @Override
    public Observable<Collection> networkNoCache() {
        return repository.forceFetch(collectionId, getParams());
    }

    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        return Single.just(false);
    }

    @Override
    public void updatePaywall() {
        // nothing to do here
    }

    protected boolean shouldEnablePaging() {
        // Casts the app config to NKAppConfig; a different config type would throw here.
        return ((com.sylavel.newskit.NKAppConfig) getInjected().getAppConfig()).getPagingEnabled();
    }

    @Override
    protected Container toContainer(Collection collection) {
        // Stored first because injectFrames and getContainerInfo read this field.
        this.collection = collection;
        ContainerParams containerParams = collection.getContainer();
        if (containerParams != null) {
            container = getDataTransforms().dataContainerToViewContainer(containerParams, java.util.Collections.emptyList());
            container.setTag(collection.getId());
            if (shouldEnablePaging()) {
                Injected injected = getInjected();
                // The after cursor starts paging where this collection ends; a collection without
                // cursors passes null.
                SearchResultCursors cursors = collection.getCursors();
                container.enablePaging(new CollectionPaginator(
                        (com.sylavel.newskit.data.repository.repositories.SearchRepository) searchRepository,
                        collectionId,
                        (com.sylavel.newskit.NKAppConfig) injected.getAppConfig(),
                        ((cursors != null) ? cursors.getAfter() : null),
                        injected.getSchedulersProvider()));
            }
            injectFrames();
            ContainerInfo containerInfo = getContainerInfo();
            if (containerInfo != null) {
                container.setContainerInfo(containerInfo);
            }
            return container;
        }
        // Reached when the collection has no container parameters.
        throw new IllegalStateException("toContainer called with a null container");
    }
}
