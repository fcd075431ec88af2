/*
 * Provides tile-related objects: a polymorphic TileParams adapter keyed by the registry's factory
 * names, and a ContentEntry adapter that tells articles from galleries. It also provides a map of
 * layout strategies by name and factories for paging and for search result conversion. Paging is
 * resolved lazily: the CollectionPagingFactory keeps the SearchService provider and calls it only
 * when a paging instance is requested.
 */
package com.sylavel.newskit.data.di;

import com.f2prateek.rx.preferences.Preference;
import com.sylavel.newskit.TypefaceCache;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.SearchService;
import com.sylavel.newskit.data.api.model.ArticleContentEntry;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.tile.CollectionPaging;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.tile.TileInjector;
import com.sylavel.newskit.tile.TileRegistry;
import com.sylavel.newskit.tile.transform.SearchResultEntryToTile;
import com.sylavel.newskit.ui.TextScaleCycler;
import com.sylavel.newskit.ui.collection.CollectionLayoutStrategy;
import com.sylavel.newskit.ui.collection.SimpleCollectionLayoutStrategy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public class TileModule {

    /**
     * Each TileRegistry entry maps a JSON "type" value to its factory's paramClass(), so a tile
     * whose "type" equals a registry key deserializes as that factory's parameter class.
     */
    RuntimeTypeAdapterFactory<TileParams> provideRuntimeTypeAdapterFactory(TileRegistry tileRegistry) {
        RuntimeTypeAdapterFactory<TileParams> tileParamsFactory =
                RuntimeTypeAdapterFactory.of(TileParams.class, "type");

        for (Map.Entry<String, TileFactory> entry : tileRegistry.factories().entrySet()) {
            //noinspection unchecked
            tileParamsFactory.registerSubtype(entry.getValue().paramClass(), entry.getKey());
        }

        return tileParamsFactory;
    }

    protected TextScaleCycler provideTextScaleCycler(Preference<Float> preference) {
        return new TextScaleCycler(preference);
    }

    protected TypefaceCache provideTypeFaceCache() {
        return new TypefaceCache();
    }

    /**
     * JSON with "type":"article" becomes ArticleContentEntry and "type":"gallery" becomes
     * GalleryContentEntry; these are the only two labels registered.
     */
    protected RuntimeTypeAdapterFactory<ContentEntry> provideContentEntryRuntimeTypeAdapterFactory() {
        RuntimeTypeAdapterFactory<ContentEntry> adUnitRuntimeTypeAdapterFactory =
                RuntimeTypeAdapterFactory.of(ContentEntry.class, "type");

        adUnitRuntimeTypeAdapterFactory.registerSubtype(ArticleContentEntry.class, "article");
        adUnitRuntimeTypeAdapterFactory.registerSubtype(GalleryContentEntry.class, "gallery");
        return adUnitRuntimeTypeAdapterFactory;
    }

    /**
     * The returned injector ignores the index, topic, vendor extensions and the event bus, and
     * hands back the tile list unchanged.
     */
    protected TileInjector provideTileInjector(EventBus eventBus) {
        return (index, topic, tiles, vendorExtensions) -> tiles;
    }

    /**
     * "base" is the only key; provideSearchResultEntryToTile takes a map of this type and passes
     * it to SearchResultEntryToTile.
     */
    protected Map<String, CollectionLayoutStrategy> provideCollectionLayoutStrategyMap() {
        Map<String, CollectionLayoutStrategy> factories = new HashMap<>(1);
        factories.put("base", new SimpleCollectionLayoutStrategy());
        return factories;
    }

    protected CollectionPaging.CollectionPagingFactory provideCollectionPagingFactory(final Provider<SearchService> searchServiceProvider,
                                                                                      final AppConfig appConfig) {
        // Each call of the returned factory asks searchServiceProvider for a service at that
        // moment, while appConfig stays fixed at the value given when this method ran.
        return (query, imageSize) -> new CollectionPaging(searchServiceProvider.get(),
                query,
                appConfig,
                imageSize);
    }

    protected SearchResultEntryToTile provideSearchResultEntryToTile(Map<String, CollectionLayoutStrategy> factories) {
       return new SearchResultEntryToTile(factories);
    }



}
