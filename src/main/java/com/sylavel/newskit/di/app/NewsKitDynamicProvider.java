/*
 * Dynamic provider that maps each binding to a Provider field filled by injection. Five hooks
 * override ScreenKit's own, so ScreenKit's consumers get NewsKit's app parser, Gson builder,
 * intent helper, offline manager and router. The remaining hooks are NewsKit's own and add its
 * parsers, repositories, download pieces, managers and feeds. Every hook calls get() on its field
 * at the time of the call. The fields must therefore be injected before any hook is used, and
 * whether a call returns a fresh or a shared object depends on how that Provider is scoped.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.data.NKOfflineManager;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;
import com.news.screens.di.app.ScreenKitDynamicProvider;

import javax.inject.Provider;

/**
 * NewsKit's dynamic provider: ScreenKit's defaults, NewsKit's own parsers, repositories and helpers,
 * and NewsKit's versions of the app parser, router, intent helper, offline manager and Gson builder
 * in place of ScreenKit's. Each providesX() returns what its field's Provider gives; a subclass
 * overrides one to replace that default and keeps the rest. The fields are set by
 * NewsKitDynamicProvider_MembersInjector.
 */
public class NewsKitDynamicProvider extends ScreenKitDynamicProvider {

    /**
     * The nk-prefixed fields back the five ScreenKit overrides; the default-prefixed ones back
     * NewsKit's own hooks.
     */
    Provider<AppParser> nkAppParserProvider;
    /**
     * Fields are package-private so the members injector in this package can assign them directly.
     */
    Provider<GsonBuilder> nkGsonBuilderProvider;
    Provider<IntentHelper> nkIntentHelperProvider;
    Provider<NKOfflineManager> nkOfflineManagerProvider;
    Provider<Router> nkRouterProvider;
    Provider<AppRating> defaultAppRatingProvider;
    Provider<ArticleParser> defaultArticleParserProvider;
    Provider<ArticleRepository> defaultArticleRepositoryProvider;
    Provider<BookmarkManager> defaultBookmarkManagerProvider;
    Provider<CollectionParser> defaultCollectionParserProvider;
    Provider<CollectionRepository> defaultCollectionRepositoryProvider;
    Provider<DownloadsHelper> defaultDownloadsHelperProvider;
    Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;
    Provider<EditionParser> defaultEditionParserProvider;
    Provider<EditionRepository> defaultEditionRepositoryProvider;
    Provider<FileManager> defaultFileManagerProvider;
    Provider<SavedFileParser> defaultFileParserProvider;
    Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;
    Provider<NKReelLocationManager> defaultLocationManagerProvider;
    Provider<ManifestParser> defaultManifestParserProvider;
    Provider<ManifestRepository> defaultManifestRepositoryProvider;
    /**
     * Backs provideMediaFileRepository, the media repository bound with the domain "media".
     */
    Provider<FileRepository> defaultMediaFileRepositoryProvider;
    Provider<NKPermissionsManager> defaultPermissionsManagerProvider;
    Provider<PushIntentHandler> defaultPushIntentHandlerProvider;
    Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;
    Provider<SearchRepository> defaultSearchRepositoryProvider;
    Provider<SearchParser> defaultSearchResultParserProvider;
    Provider<DataService<TickerInfo>> defaultTickerServiceProvider;
    Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;
    /**
     * Holds a provider of a WorkBackOffProvider, so get() returns the back-off source, not the
     * policy itself.
     */
    Provider<WorkBackOffProvider> defaultWorkBackOffProvider;
    Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

    /**
     * Protected, so only subclasses and same-package code such as the generated factory can create
     * one.
     */
    protected NewsKitDynamicProvider() {
    }

    /**
     * Overriding this hook puts NewsKit's app parser in ScreenKit's place for every ScreenKit
     * consumer.
     */
    @Override
    protected AppParser providesAppParser() {
        return nkAppParserProvider.get();
    }

    @Override
    protected GsonBuilder providesGsonBuilder() {
        // This returns a builder, so each consumer builds its Gson from whatever the Provider
        // supplies.
        return nkGsonBuilderProvider.get();
    }

    @Override
    protected IntentHelper providesIntentHelper() {
        return nkIntentHelperProvider.get();
    }

    @Override
    protected NKOfflineManager providesOfflineManager() {
        // Overrides ScreenKit's offline manager hook with NewsKit's manager.
        return nkOfflineManagerProvider.get();
    }

    @Override
    protected Router providesRouter() {
        return nkRouterProvider.get();
    }

    protected AppRating providesAppRating() {
        return defaultAppRatingProvider.get();
    }

    protected ArticleParser providesArticleParser() {
        return defaultArticleParserProvider.get();
    }

    protected ArticleRepository providesArticleRepository() {
        return defaultArticleRepositoryProvider.get();
    }

    protected BookmarkManager providesBookmarkManager() {
        return defaultBookmarkManagerProvider.get();
    }

    protected CollectionParser providesCollectionParser() {
        return defaultCollectionParserProvider.get();
    }

    protected CollectionRepository providesCollectionRepository() {
        return defaultCollectionRepositoryProvider.get();
    }

    protected DownloadsHelper providesDownloadsHelper() {
        return defaultDownloadsHelperProvider.get();
    }

    protected DownloadsScheduler providesDownloadsScheduler() {
        return defaultDownloadsSchedulerProvider.get();
    }

    protected EditionParser providesEditionParser() {
        return defaultEditionParserProvider.get();
    }

    protected EditionRepository providesEditionRepository() {
        return defaultEditionRepositoryProvider.get();
    }

    protected FileManager providesFileManager() {
        // The file manager that comes back depends on the repository, scheduler and helper bound
        // for it.
        return defaultFileManagerProvider.get();
    }

    protected SavedFileParser providesFileParser() {
        return defaultFileParserProvider.get();
    }

    protected InterstitialTrigger providesInterstitialTrigger() {
        return defaultInterstitialTriggerProvider.get();
    }

    /**
     * Returns the NewsKit location manager, which wraps the system LocationManager and a Geocoder
     * in the default binding.
     */
    protected NKReelLocationManager providesLocationManager() {
        return defaultLocationManagerProvider.get();
    }

    protected ManifestParser providesManifestParser() {
        return defaultManifestParserProvider.get();
    }

    protected ManifestRepository providesManifestRepository() {
        return defaultManifestRepositoryProvider.get();
    }

    /**
     * Unlike its neighbours this hook is spelled provideMediaFileRepository; an override must use
     * that exact name or it will not replace the default.
     */
    protected FileRepository provideMediaFileRepository() {
        return defaultMediaFileRepositoryProvider.get();
    }

    protected NKPermissionsManager providesPermissionsManager() {
        return defaultPermissionsManagerProvider.get();
    }

    protected PushIntentHandler providesPushIntentHandler() {
        return defaultPushIntentHandlerProvider.get();
    }

    protected RecentlyViewedManager providesRecentlyViewedManager() {
        return defaultRecentlyViewedManagerProvider.get();
    }

    protected SearchRepository providesSearchRepository() {
        return defaultSearchRepositoryProvider.get();
    }

    protected SearchParser providesSearchResultParser() {
        return defaultSearchResultParserProvider.get();
    }

    /**
     * A subclass overrides this to give tickers real data; otherwise the bound service is used.
     */
    protected DataService<TickerInfo> providesTickerService() {
        return defaultTickerServiceProvider.get();
    }

    protected DataService<WeatherInfo> providesWeatherService() {
        return defaultWeatherServiceProvider.get();
    }

    protected WorkBackOffProvider providesWorkBackOffProvider() {
        return defaultWorkBackOffProvider.get();
    }

    protected WorkConstraintsProvider providesWorkConstraintsProvider() {
        // If a hook is called before injection, its field is still null and get() throws a
        // NullPointerException.
        return defaultWorkConstraintsProvider.get();
    }
}
