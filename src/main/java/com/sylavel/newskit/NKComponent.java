/*
 * Lists what the older NewsKit object graph exposes to NKApp and to the classes of its generation.
 * Five provision methods hand out shared objects. The inject overloads each take an object that
 * already exists, from the app itself to views, spans, receivers and ad providers, so that its
 * injectable members can be filled. Callers reach the graph through NKApp.component().
 */
package com.sylavel.newskit;

import com.google.gson.Gson;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.providers.AdMobBannerAdProvider;
import com.sylavel.newskit.ads.providers.AdMobNativeAdProvider;
import com.sylavel.newskit.ads.providers.DFPAdProvider;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.frame.ArticleUrlSpan;
import com.sylavel.newskit.frame.audio.AudioFrame;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.transform.DataTransforms;
import com.sylavel.newskit.ui.article.ArticlePagerAdapter;
import com.sylavel.newskit.ui.article.BaseContainerView;
import com.sylavel.newskit.ui.article.BookmarkCollectionView;

import com.sylavel.newskit.ui.article.BrightcoveTileActivity;
import com.sylavel.newskit.ui.collection.CollectionTabOnPageChangeListener;

/**
 * The component of {@link NKApp}: the shared objects it hands out and the classes it injects.
 */
public interface NKComponent {

    /**
     * Shares one TypefaceCache, whose synchronized lookup loads each font asset once and gives
     * null for a path that fails to load.
     */
    TypefaceCache typefaceCache();

    EventBus eventBus();

    Gson gson();

    AdManager adManager();

    /**
     * Written with its full package, so the return type is the BookmarkManager of ui.collection.
     */
    com.sylavel.newskit.ui.collection.BookmarkManager bookmarkManager();

    void inject(NKApp nkApp);

    void inject(NetworkReceiver networkReceiver);

    void inject(ArticleUrlSpan articleUrlSpan);

    void inject(WebViewUrlSpan webViewUrlSpan);

    void inject(ArticlePagerAdapter articlePagerAdapter);

    void inject(CollectionTabOnPageChangeListener collectionTabOnPageChangeListener);

    void inject(Container container);

    /**
     * Takes the nested Tile.Injected type rather than Tile, so the caller must hold a reference of
     * that type; BaseContainerView.Injected below works the same way.
     */
    void inject(Tile.Injected tile);

    void inject(DataTransforms dataTransforms);

    void inject(BrightcoveTileActivity brightcoveTileActivity);

    void inject(AudioFrame audioFrame);

    void inject(BaseContainerView.Injected baseContainerViewInjected);

    void inject(BookmarkCollectionView bookmarkCollectionView);

    void inject(AdMobBannerAdProvider adMobBannerAdProvider);

    void inject(AdMobNativeAdProvider adMobNativeAdProvider);

    void inject(DFPAdProvider dFPAdProvider);
}
