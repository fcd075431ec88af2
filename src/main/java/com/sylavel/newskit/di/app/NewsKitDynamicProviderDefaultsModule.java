/*
 * Static factories for NewsKit's default bindings. Every parser is built on the Gson it is given.
 * Every repository takes the config, memory cache, network, parser, persistence manager, time
 * provider and a fixed domain constant. The Gson builder registers the ad-unit type adapter
 * factory. The RepositoryFactory methods serve the older API: they convert ScreenKit's AppConfig
 * once with nkAppConfig, then make a repository for whatever domain is asked. The ticker and
 * weather services are placeholders that always emit a single empty list.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;

import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.parse.Parser;
import com.news.screens.util.time.TimeProviderImpl;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.api.model.SearchResult;
import com.sylavel.newskit.data.repository.repositories.FileRepositoryImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParserImpl;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.ArticleRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepositoryImpl;
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.push.SimplePushIntentHandler;
import com.sylavel.newskit.ui.article.BaseInterstitialTrigger;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

/**
 * NewsKit's default bindings, which NewsKitDynamicProvider hands out unless an app's provider
 * replaces them (the NewsKitDynamicProviderDefaultsModule factories call these).
 */
public final class NewsKitDynamicProviderDefaultsModule {
    /** The persistence domain search results are stored under, beside ScreenKit's "app". */
    static final String SEARCH_DOMAIN = "search";
    /**
     * Each repository type is stored under its own domain name, so entries of different types do
     * not collide when they share a persistence manager.
     */
    static final String ARTICLE_DOMAIN = "article";
    static final String EDITION_DOMAIN = "edition";
    static final String MANIFEST_DOMAIN = "manifest";
    static final String COLLECTION_DOMAIN = "collection";

    /**
     * Only static factories live here, so no instance is ever made.
     */
    private NewsKitDynamicProviderDefaultsModule() {
    }

    /** A push opens its screen through the offline manager's fetches. */
    public static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
        // The handler takes the base OfflineManager type, so any offline manager bound in the
        // graph works here.
        return new SimplePushIntentHandler(manager);
    }

    public static SearchParser provideSearchParser(Gson gson) {
        return new SearchParserImpl(gson);
    }

    public static SearchRepository provideSearchRepository(NKAppConfig appConfig, MemoryCache memoryCache,
                                                           Network network, SearchParser parser,
                                                           PersistenceManager persistenceManager,
                                                           TimeProvider timeProvider, ConfigProvider configProvider) {
        return new SearchRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                SEARCH_DOMAIN);
    }

    /** NewsKit's Gson reads ad units by their provider's name. */
    public static GsonBuilder provideGsonBuilder(RuntimeTypeAdapterFactory<AdUnit> adFactory) {
        // A new GsonBuilder is made on each call, so adapters a caller adds later stay on that
        // caller's builder. registerTypeAdapterFactory returns the same builder.
        return new GsonBuilder().registerTypeAdapterFactory(adFactory);
    }

    public static ArticleParser provideArticleParser(Gson gson) {
        // The parser is tied to ArticleTheater as its theater class; provideCollectionParser ties
        // CollectionTheater the same way.
        return new ArticleParserImpl(gson, ArticleTheater.class);
    }

    public static ArticleRepository provideArticleRepository(NKAppConfig appConfig, MemoryCache memoryCache,
                                                             Network network, ArticleParser parser,
                                                             PersistenceManager persistenceManager,
                                                             TimeProvider timeProvider, ConfigProvider configProvider) {
        return new ArticleRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                ARTICLE_DOMAIN);
    }

    public static EditionParser provideEditionParser(Gson gson) {
        return new EditionParserImpl(gson);
    }

    public static EditionRepository provideEditionRepository(NKAppConfig appConfig, MemoryCache memoryCache,
                                                             Network network, EditionParser parser,
                                                             PersistenceManager persistenceManager,
                                                             TimeProvider timeProvider, ConfigProvider configProvider) {
        return new EditionRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                EDITION_DOMAIN);
    }

    public static ManifestParser provideManifestParser(Gson gson) {
        return new ManifestParserImpl(gson);
    }

    public static ManifestRepository provideManifestRepository(NKAppConfig appConfig, MemoryCache memoryCache,
                                                               Network network, ManifestParser parser,
                                                               PersistenceManager persistenceManager,
                                                               TimeProvider timeProvider, ConfigProvider configProvider) {
        return new ManifestRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                MANIFEST_DOMAIN);
    }

    public static CollectionParser provideCollectionParser(Gson gson) {
        return new CollectionParserImpl(gson, CollectionTheater.class);
    }

    public static CollectionRepository provideCollectionRepository(NKAppConfig appConfig, MemoryCache memoryCache,
                                                                   Network network, CollectionParser parser,
                                                                   PersistenceManager persistenceManager,
                                                                   TimeProvider timeProvider,
                                                                   ConfigProvider configProvider) {
        return new CollectionRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager,
                timeProvider, COLLECTION_DOMAIN);
    }

    public static SavedFileParser provideFileParser(Gson gson) {
        return new SavedFileParserImpl(gson);
    }

    public static BookmarkManager provideBookmarkManager(Gson gson, UserManager userManager, NKAppConfig appConfig,
                                                         EventBus eventBus) {
        // StoredArticleMetadata.class is the stored element type. The event bus is passed in,
        // while recently viewed items get none.
        return new BookmarkManager(StoredArticleMetadata.class, gson, userManager, appConfig, eventBus);
    }

    /** Recently viewed stories are kept in the user's preferences, as bookmarks are. */
    public static RecentlyViewedManager provideRecentlyViewedManager(Gson gson, UserManager userManager,
                                                                     NKAppConfig appConfig) {
        // Only the user's preferences object is passed, not the whole UserManager as for
        // bookmarks.
        return new RecentlyViewedManager(StoredArticleMetadata.class, gson, userManager.getUserPreferences(),
                appConfig);
    }

    public static AppRating provideAppRating(Application application, NKAppConfig appConfig,
                                             SharedPreferences sharedPreferences) {
        return new AppRating(application, appConfig, sharedPreferences);
    }

    public static InterstitialTrigger provideInterstitialTrigger(Application application, NKAppConfig appConfig) {
        return new BaseInterstitialTrigger(application, appConfig);
    }

    public static NKReelLocationManager provideLocationManager(Application application) {
        // The system service is cast to LocationManager, which is the type returned for
        // LOCATION_SERVICE. A new Geocoder on the application context is made on each call.
        return new NKReelLocationManager((LocationManager) application.getSystemService(Context.LOCATION_SERVICE),
                new Geocoder(application));
    }

    public static NKPermissionsManager providePermissionsManager() {
        return new NKPermissionsManager();
    }

    /*
     * The older repository API: each factory makes the repository of a model for the domain it is
     * asked for, from the older ScreenKit config (read as NewsKit's, see nkAppConfig).
     */
    public static RepositoryFactory<Article> provideArticleRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache,
                                                                             Network network, Parser<Article> parser,
                                                                             PersistenceManager persistenceManager) {
        // The conversion runs once per factory, and every repository the factory makes shares that
        // config. Changes to the AppConfig afterwards are not seen.
        NKAppConfig config = nkAppConfig(appConfig);
        // The parser is cast to ArticleParser, so a bound Parser<Article> of any other class
        // throws ClassCastException on the first domain requested. Time comes from
        // TimeProviderImpl.INSTANCE, not an injected TimeProvider.
        return domain -> new ArticleRepositoryImpl(config, memoryCache, network, (ArticleParser) parser,
                persistenceManager, TimeProviderImpl.INSTANCE, domain);
    }

    public static RepositoryFactory<Collection> provideCollectionRepositoryFactory(AppConfig appConfig,
                                                                                   MemoryCache memoryCache,
                                                                                   Network network,
                                                                                   Parser<Collection> parser,
                                                                                   PersistenceManager persistenceManager) {
        NKAppConfig config = nkAppConfig(appConfig);
        // The same pattern applies with CollectionParser. Every domain string given to the lambda
        // becomes a new repository; no instance is cached per domain.
        return domain -> new CollectionRepositoryImpl(config, memoryCache, network, (CollectionParser) parser,
                persistenceManager, TimeProviderImpl.INSTANCE, domain);
    }

    public static RepositoryFactory<Edition> provideEditionRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache,
                                                                             Network network, Parser<Edition> parser,
                                                                             PersistenceManager persistenceManager) {
        NKAppConfig config = nkAppConfig(appConfig);
        return domain -> new EditionRepositoryImpl(config, memoryCache, network, (EditionParser) parser,
                persistenceManager, TimeProviderImpl.INSTANCE, domain);
    }

    public static RepositoryFactory<SavedFile> provideFileRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache,
                                                                            Network network, Parser<SavedFile> parser,
                                                                            PersistenceManager persistenceManager) {
        NKAppConfig config = nkAppConfig(appConfig);
        // SavedFile models go to FileRepositoryImpl, the class FileModuleProviders binds with the
        // domain "media".
        return domain -> new FileRepositoryImpl(config, memoryCache, network, (SavedFileParser) parser,
                persistenceManager, TimeProviderImpl.INSTANCE, domain);
    }

    public static RepositoryFactory<Manifest> provideManifestRepositoryFactory(AppConfig appConfig,
                                                                               MemoryCache memoryCache, Network network,
                                                                               Parser<Manifest> parser,
                                                                               PersistenceManager persistenceManager) {
        NKAppConfig config = nkAppConfig(appConfig);
        // The parser must be a ManifestParser; see the article factory for the cast and time
        // source.
        return domain -> new ManifestRepositoryImpl(config, memoryCache, network, (ManifestParser) parser,
                persistenceManager, TimeProviderImpl.INSTANCE, domain);
    }

    public static RepositoryFactory<SearchResult> provideSearchRepositoryFactory(AppConfig appConfig,
                                                                                 MemoryCache memoryCache, Network network,
                                                                                 Parser<SearchResult> parser,
                                                                                 PersistenceManager persistenceManager) {
        NKAppConfig config = nkAppConfig(appConfig);
        // Search repositories made here use the requested domain, not SEARCH_DOMAIN.
        return domain -> new SearchRepositoryImpl(config, memoryCache, network, (SearchParser) parser,
                persistenceManager, TimeProviderImpl.INSTANCE, domain);
    }

    /** The older ScreenKit config's endpoints, timeouts and caches as NewsKit's config. */
    static NKAppConfig nkAppConfig(AppConfig appConfig) {
        // The mandatory fields are copied first. Timeouts go in as one call, in the order connect,
        // read, write.
        NKAppConfig.Builder<?> builder = new NKAppConfig.Builder<>()
                .applicationId(appConfig.getApplicationId())
                .devMode(appConfig.isDevMode())
                .dateFormat(appConfig.getDateFormat())
                .appEndpoint(appConfig.getApplicationEndpointConfig())
                .searchEndpoint(appConfig.getSearchEndpointConfig())
                .manifestEndpoint(appConfig.getManifestEndpointConfig())
                .theaterEndpoint(appConfig.getTheaterEndpointConfig())
                .timeout(appConfig.getConnectTimeout(), appConfig.getReadTimeout(), appConfig.getWriteTimeout())
                .memoryCacheSize(appConfig.getMemoryCacheSize())
                .diskCacheSize(appConfig.getDiskCacheSize())
                .recentlyViewedArticlesLimit(appConfig.getRecentlyViewedArticlesLimit())
                .pagingEnabled(appConfig.isPagingEnabled());
        // The article, collection and edition endpoints are optional, so each is set only when
        // present. With no article endpoint, for example, the builder keeps whatever default it
        // has.
        appConfig.getArticleEndpointConfig().ifPresent(builder::articleEndpoint);
        appConfig.getCollectionEndpointConfig().ifPresent(builder::collectionEndpoint);
        appConfig.getEditionEndpointConfig().ifPresent(builder::editionEndpoint);
        // A new NKAppConfig is built on every call.
        return builder.build();
    }

    /** NewsKit has no market feed of its own: an app that shows tickers gives its service. */
    public static DataService<TickerInfo> provideTickerService() {
        // A method reference serves as the DataService, so no object holds any state.
        return NewsKitDynamicProviderDefaultsModule::noValues;
    }

    /** NewsKit has no weather feed of its own: an app that shows weather gives its service. */
    public static DataService<WeatherInfo> provideWeatherService() {
        return NewsKitDynamicProviderDefaultsModule::noValues;
    }

    private static <T> Observable<List<T>> noValues(List<String> keys) {
        // Whatever the keys, this emits one empty list and then completes. For keys ["a", "b"],
        // subscribers still receive [].
        return Observable.just(Collections.<T>emptyList());
    }
}
