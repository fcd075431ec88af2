/*
 * Assembles the app's object graph with Dagger. Builder collects module instances, and build()
 * rejects a missing required module and default-constructs the rest. The constructor's initialize
 * step links every binding to the providers it depends on without running any module method.
 * Bindings wrapped in ScopedProvider are built on their first get() and reused afterwards, while
 * unwrapped ones go back to their module on every get(). Accessor methods hand out the shared
 * objects, and each inject overload writes injectable fields into an instance the caller already
 * owns, such as an activity, view, tile or the application.
 */
package com.sylavel.newskit;

import android.app.Application;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdMobBannerAdProvider;
import com.sylavel.newskit.ads.providers.AdMobBannerAdProvider_MembersInjector;
import com.sylavel.newskit.ads.providers.AdMobNativeAdProvider;
import com.sylavel.newskit.ads.providers.AdMobNativeAdProvider_MembersInjector;
import com.sylavel.newskit.ads.providers.DFPAdProvider;
import com.sylavel.newskit.ads.providers.DFPAdProvider_MembersInjector;
import com.sylavel.newskit.analytics.AnalyticsManager;
import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.EndpointAdapter;
import com.sylavel.newskit.data.ImageCacheInterceptor;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.NewsCacheInterceptor;
import com.sylavel.newskit.data.OfflineManager;
import com.sylavel.newskit.data.OfflineManager_MembersInjector;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.MppService;
import com.sylavel.newskit.data.api.SearchService;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.data.api.model.VendorExtensions;
import com.sylavel.newskit.data.di.DataModule;
import com.sylavel.newskit.data.di.DataModule_LowPrioritySchedulerFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideActiveCacheManagerFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideAdManagerFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideAnalyticsManagerFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideDataManagerFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideMppServiceFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideNetworkReceiverFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideOfflineManagerFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideSearchServiceFactory;
import com.sylavel.newskit.data.di.DataModule_ProvideStorageProviderFactory;
import com.sylavel.newskit.data.di.NetworkModule;
import com.sylavel.newskit.data.di.NetworkModule_ProvideActiveCacheIntercepterFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideDefaultRetrofitBuilderFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideEndpointAdapterFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideHttpCacheFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideHttpCacheSecondaryFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideHttpClientFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideHttpClientWithSecondaryCacheFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideImageCacheInterceptorFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideInterceptorFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideOfflineCacheDirFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideOkHttpClientFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideRetrofitFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideRetrofitSearchFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideServiceConfigFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvideTileHttpClientFactory;
import com.sylavel.newskit.data.di.NetworkModule_ProvidesOkHttp3DownloaderFactory;
import com.sylavel.newskit.data.di.ParsingModule;
import com.sylavel.newskit.data.di.ParsingModule_ProvideAdRuntimeTypeAdapterFactoryFactory;
import com.sylavel.newskit.data.di.ParsingModule_ProvideGsonFactory;
import com.sylavel.newskit.data.di.ParsingModule_ProvideImageUriTransformerFactory;
import com.sylavel.newskit.data.di.ParsingModule_ProvideVendorExtensionTypeAdapterFactoryFactory;
import com.sylavel.newskit.data.di.TileModule;
import com.sylavel.newskit.data.di.TileModule_ProvideCollectionLayoutStrategyMapFactory;
import com.sylavel.newskit.data.di.TileModule_ProvideCollectionPagingFactoryFactory;
import com.sylavel.newskit.data.di.TileModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.sylavel.newskit.data.di.TileModule_ProvideRuntimeTypeAdapterFactoryFactory;
import com.sylavel.newskit.data.di.TileModule_ProvideSearchResultEntryToTileFactory;
import com.sylavel.newskit.data.di.TileModule_ProvideTextScaleCyclerFactory;
import com.sylavel.newskit.data.di.TileModule_ProvideTileInjectorFactory;
import com.sylavel.newskit.data.di.TileModule_ProvideTypeFaceCacheFactory;
import com.sylavel.newskit.data.persistence.StorageProvider;
import com.sylavel.newskit.data.repository.RepositoryBuilder;
import com.sylavel.newskit.data.repository.RepositoryModule;
import com.sylavel.newskit.data.repository.RepositoryModule_ProvidesMemoryCacheFactory;
import com.sylavel.newskit.data.repository.RepositoryModule_ProvidesNetworkFactory;
import com.sylavel.newskit.data.repository.RepositoryModule_ProvidesParserProviderFactory;
import com.sylavel.newskit.data.repository.RepositoryModule_ProvidesRepositoryBuilderFactory;
import com.sylavel.newskit.data.repository.cache.MemoryCache;
import com.sylavel.newskit.data.repository.network.Network;
import com.sylavel.newskit.data.repository.parse.ParserProvider;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.events.EventBus_Factory;
import com.sylavel.newskit.tile.CollectionPaging;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Container_MembersInjector;
import com.sylavel.newskit.tile.TextScale;
import com.sylavel.newskit.tile.TextScale_Factory;
import com.sylavel.newskit.tile.TextScale_MembersInjector;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.Tile$Injected_MembersInjector;
import com.sylavel.newskit.tile.TileInjector;
import com.sylavel.newskit.tile.TileRegistry;
import com.sylavel.newskit.tile.TileRegistryModule;
import com.sylavel.newskit.tile.TileRegistryModule_ProvideTileRegistryFactory;
import com.sylavel.newskit.tile.transform.DataTransforms;
import com.sylavel.newskit.tile.transform.DataTransforms_MembersInjector;
import com.sylavel.newskit.tile.transform.SearchResultEntryToTile;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_MembersInjector;
import com.sylavel.newskit.ui.OfflineMode;
import com.sylavel.newskit.ui.OfflineMode_Factory;
import com.sylavel.newskit.ui.TextScaleCycler;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.sylavel.newskit.ui.article.ArticleActivity_MembersInjector;
import com.sylavel.newskit.ui.article.BaseContainerView;
import com.sylavel.newskit.ui.article.BaseContainerView$Injected_MembersInjector;
import com.sylavel.newskit.ui.article.BookmarkCollectionView;
import com.sylavel.newskit.ui.article.BookmarkCollectionView_MembersInjector;
import com.sylavel.newskit.ui.article.BrightcoveTileActivity;
import com.sylavel.newskit.ui.article.BrightcoveTileActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.CollectionActivity;
import com.sylavel.newskit.ui.collection.CollectionActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionLayoutStrategy;
import com.sylavel.newskit.ui.collection.CollectionTabOnPageChangeListener;
import com.sylavel.newskit.ui.collection.CollectionTabOnPageChangeListener_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Implements NKComponent by holding one Provider or MembersInjector per binding. All of them are
 * assigned once in initialize and only read afterwards, so they behave as final fields even though
 * they are not declared final.
 */
public final class DaggerNKComponent implements NKComponent {
  /**
   * Injector fields back the inject overloads below, one per target type. Each holds the providers
   * for its target's fields and reads them on every injectMembers call.
   */
  private MembersInjector<ArticleUrlSpan> articleUrlSpanMembersInjector;

  private MembersInjector<NKApp> nKAppMembersInjector;

  private MembersInjector<WebViewUrlSpan> webViewUrlSpanMembersInjector;

  private MembersInjector<AdMobBannerAdProvider> adMobBannerAdProviderMembersInjector;

  private MembersInjector<AdMobNativeAdProvider> adMobNativeAdProviderMembersInjector;

  private MembersInjector<DFPAdProvider> dFPAdProviderMembersInjector;

  private MembersInjector<OfflineManager> offlineManagerMembersInjector;

  private MembersInjector<Container> containerMembersInjector;

  /**
   * Serves Tile.Injected. The similarly named injectedMembersInjector2 serves
   * BaseContainerView.Injected, so take care not to swap the two.
   */
  private MembersInjector<Tile.Injected> injectedMembersInjector;

  private MembersInjector<DataTransforms> dataTransformsMembersInjector;

  private MembersInjector<ArticleShareContent> articleShareContentMembersInjector;

  private MembersInjector<ArticleActivity> articleActivityMembersInjector;

  private MembersInjector<BaseContainerView.Injected> injectedMembersInjector2;

  private MembersInjector<BookmarkCollectionView> bookmarkCollectionViewMembersInjector;

  private MembersInjector<BrightcoveTileActivity> brightcoveTileActivityMembersInjector;

  private MembersInjector<FullscreenGalleryActivity> fullscreenGalleryActivityMembersInjector;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private MembersInjector<CollectionTabOnPageChangeListener>
      collectionTabOnPageChangeListenerMembersInjector;

  /**
   * Comes from NKAppModule, which build() requires. It is scoped, and the preference, cache, ad,
   * bookmark, network-receiver, repository and offline bindings all take it as input.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<BookmarkManager> provideBookmarkManagerProvider;

  private Provider<SearchResultEntryToTile> provideSearchResultEntryToTileProvider;

  /**
   * Fills the fields of each TextScale made by textScaleProvider. It is assigned before that
   * provider in initialize, because the factory receives this injector.
   */
  private MembersInjector<TextScale> textScaleMembersInjector;

  /**
   * Unscoped, so each get() constructs a new TextScale. Tile and FullscreenGalleryActivity
   * injections therefore each receive their own TextScale.
   */
  private Provider<TextScale> textScaleProvider;

  /**
   * Not wrapped in ScopedProvider, so every get() calls TileRegistryModule again. It is read once
   * by the scoped TileParams adapter factory and again on each DataTransforms injection.
   */
  private Provider<TileRegistry> provideTileRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<TileParams>> provideRuntimeTypeAdapterFactoryProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * The Float text-scale preference, built from RxSharedPreferences over the scoped
   * SharedPreferences. It feeds both the TextScaleCycler and the fields of every TextScale.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<MemoryCache> providesMemoryCacheProvider;

  private Provider<Network> providesNetworkProvider;

  private Provider<ParserProvider> providesParserProvider;

  private Provider<NewsCacheInterceptor> provideActiveCacheIntercepterProvider;

  private Provider<EndpointAdapter> provideEndpointAdapterProvider;

  private Provider<AppConfig> provideServiceConfigProvider;

  /**
   * Client behind the main Retrofit. It combines the primary HTTP cache, the plain interceptor,
   * the news active-cache interceptor and AppConfig.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit.Builder> provideDefaultRetrofitBuilderProvider;

  private Provider<MppService> provideMppServiceProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<AdManager> provideAdManagerProvider;

  /**
   * Unscoped, but its only reader is the scoped Gson provider, so the module method runs once,
   * when Gson is first built.
   */
  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>>
      provideVendorExtensionTypeAdapterFactoryProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<ImageCacheInterceptor> provideImageCacheInterceptorProvider;

  /**
   * Client for the Picasso OkHttp3Downloader. It uses the same primary cache and plain
   * interceptor, but the image-cache interceptor takes the place of the news one.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttp3Downloader> providesOkHttp3DownloaderProvider;

  /**
   * Scheduler from DataModule, passed only to the OfflineManager binding.
   */
  private Provider<Scheduler> lowPrioritySchedulerProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<Map<String, CollectionLayoutStrategy>> provideCollectionLayoutStrategyMapProvider;

  /**
   * Client handed to Tile.Injected. It shares the primary cache and the news active-cache
   * interceptor but takes neither the plain interceptor nor AppConfig.
   */
  private Provider<OkHttpClient> provideTileHttpClientProvider;

  private Provider<TileInjector> provideTileInjectorProvider;

  /**
   * Primary HTTP cache, built from the Application and AppConfig. It is shared by three of the
   * four OkHttpClient bindings and also written into injected OfflineManager instances.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<StorageProvider> provideStorageProvider;

  private Provider<File> provideOfflineCacheDirProvider;

  private Provider<PersistenceManager> provideActiveCacheManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OfflineMode> offlineModeProvider;

  /**
   * Built from SearchService and AppConfig, and received only by BaseContainerView.Injected.
   */
  private Provider<CollectionPaging.CollectionPagingFactory>
      provideCollectionPagingFactoryProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * Separate Cache built from the Application alone. Its only reader is
   * provideHttpClientWithSecondaryCacheProvider.
   */
  private Provider<Cache> provideHttpCacheSecondaryProvider;

  /**
   * Search client, combining the secondary cache with the plain interceptor and no active-cache
   * interceptor.
   */
  private Provider<OkHttpClient> provideHttpClientWithSecondaryCacheProvider;

  /**
   * Built like provideRetrofitProvider from the default builder binding but with the search
   * client, so SearchService calls go through the secondary cache.
   */
  private Provider<Retrofit> provideRetrofitSearchProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<RuntimeTypeAdapterFactory<AdUnit>>
      provideAdRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>>
      provideContentEntryRuntimeTypeAdapterFactoryProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  /**
   * Unscoped, and so are three of its inputs; AppConfig and the PersistenceManager are the only
   * cached parts it receives.
   */
  private Provider<RepositoryBuilder> providesRepositoryBuilderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TypefaceCache> provideTypeFaceCacheProvider;

  /**
   * Reachable only through Builder.build(), which fills in default modules first, so initialize
   * can read every module field of the builder.
   */
  private DaggerNKComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null builder fails with
    // a NullPointerException at the first builder field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain module setters and then call build(); tileRegistryModule and nKAppModule must be
   * among those set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only stores providers: each create call keeps its inputs, and module methods run on the first
   * get(). Order matters because each create call receives the field's current value, so a line
   * moved above the assignment of a provider it uses would pass null. For example,
   * provideGsonProvider must follow the TileParams, AdUnit, ContentEntry and vendor adapter
   * providers.
   */
  private void initialize(final Builder builder) {

    // Scoped with no module input, so one EventBus is shared by every consumer here, among them
    // ArticleActivity, CollectionActivity, NKApp, tiles, analytics, the tile injector and share
    // content.
    this.eventBusProvider = ScopedProvider.create(EventBus_Factory.create());

    this.provideTileRegistryProvider =
        TileRegistryModule_ProvideTileRegistryFactory.create(builder.tileRegistryModule);

    // Scoped wrapper over the unscoped registry provider, so this adapter factory reads the
    // registry only once, on its first get().
    this.provideRuntimeTypeAdapterFactoryProvider =
        ScopedProvider.create(
            TileModule_ProvideRuntimeTypeAdapterFactoryFactory.create(
                builder.tileModule, this.provideTileRegistryProvider));

    this.provideApplicationProvider =
        ScopedProvider.create(NKAppModule_ProvideApplicationFactory.create(builder.nKAppModule));

    // AdManager is created once from the Application. The AdUnit adapter factory below depends on
    // it, so the first Gson request also constructs the AdManager.
    this.provideAdManagerProvider =
        ScopedProvider.create(
            DataModule_ProvideAdManagerFactory.create(
                builder.dataModule, this.provideApplicationProvider));

    this.provideAdRuntimeTypeAdapterFactoryProvider =
        ScopedProvider.create(
            ParsingModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(
                builder.parsingModule, this.provideAdManagerProvider));

    this.provideContentEntryRuntimeTypeAdapterFactoryProvider =
        ScopedProvider.create(
            TileModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(
                builder.tileModule));

    // Unscoped, yet read only by the scoped Gson provider, so this module method runs once in
    // practice.
    this.provideVendorExtensionTypeAdapterFactoryProvider =
        ParsingModule_ProvideVendorExtensionTypeAdapterFactoryFactory.create(builder.parsingModule);

    // Gson is built once from four adapter factories: TileParams, AdUnit, ContentEntry and
    // VendorExtensions. ArticleActivity, the PersistenceManager, the default Retrofit builder,
    // OfflineManager injection and gson() all share this one instance.
    this.provideGsonProvider =
        ScopedProvider.create(
            ParsingModule_ProvideGsonFactory.create(
                builder.parsingModule,
                this.provideRuntimeTypeAdapterFactoryProvider,
                this.provideAdRuntimeTypeAdapterFactoryProvider,
                this.provideContentEntryRuntimeTypeAdapterFactoryProvider,
                this.provideVendorExtensionTypeAdapterFactoryProvider));

    this.provideBookmarkManagerProvider =
        ScopedProvider.create(
            DataModule_ProvideBookmarkManagerFactory.create(
                builder.dataModule, this.provideApplicationProvider));

    this.provideImageUriTransformerProvider =
        ScopedProvider.create(
            ParsingModule_ProvideImageUriTransformerFactory.create(builder.parsingModule));

    // First link of the preference chain: SharedPreferences, then RxSharedPreferences, then the
    // text-scale Preference, then the TextScaleCycler. Every step is scoped, so all of them and
    // OfflineManager share one SharedPreferences.
    this.provideSharedPreferencesProvider =
        ScopedProvider.create(
            PreferenceModule_ProvideSharedPreferencesFactory.create(
                builder.preferenceModule, this.provideApplicationProvider));

    this.provideRxSharedPreferencesProvider =
        ScopedProvider.create(
            PreferenceModule_ProvideRxSharedPreferencesFactory.create(
                builder.preferenceModule, this.provideSharedPreferencesProvider));

    this.provideTextScaleProvider =
        ScopedProvider.create(
            PreferenceModule_ProvideTextScaleFactory.create(
                builder.preferenceModule, this.provideRxSharedPreferencesProvider));

    this.provideTextScaleCyclerProvider =
        ScopedProvider.create(
            TileModule_ProvideTextScaleCyclerFactory.create(
                builder.tileModule, this.provideTextScaleProvider));

    // Unscoped, but read only by the scoped AppConfig provider, so the endpoint adapter module
    // method runs when AppConfig is first requested.
    this.provideEndpointAdapterProvider =
        NetworkModule_ProvideEndpointAdapterFactory.create(builder.networkModule);

    // AppConfig is the most widely read binding. Caches, interceptors, clients, the Retrofit
    // builder, data and offline managers, the repository builder, ad providers, URL spans,
    // activities and tiles all take it.
    this.provideServiceConfigProvider =
        ScopedProvider.create(
            NetworkModule_ProvideServiceConfigFactory.create(
                builder.networkModule, this.provideEndpointAdapterProvider));

    // ArticleActivity gets the EventBus, Gson, bookmarks, image URI transformer, text-scale cycler
    // and AppConfig. All six are scoped, so every activity instance sees the same objects.
    this.articleActivityMembersInjector =
        ArticleActivity_MembersInjector.create(
            this.eventBusProvider,
            this.provideGsonProvider,
            this.provideBookmarkManagerProvider,
            this.provideImageUriTransformerProvider,
            this.provideTextScaleCyclerProvider,
            this.provideServiceConfigProvider);

    this.provideHttpCacheProvider =
        ScopedProvider.create(
            NetworkModule_ProvideHttpCacheFactory.create(
                builder.networkModule, this.provideApplicationProvider, this.provideServiceConfigProvider));

    this.provideInterceptorProvider =
        ScopedProvider.create(NetworkModule_ProvideInterceptorFactory.create(builder.networkModule));

    // Unscoped offline cache directory; its only reader, the scoped StorageProvider, asks for it
    // once.
    this.provideOfflineCacheDirProvider =
        NetworkModule_ProvideOfflineCacheDirFactory.create(
            builder.networkModule, this.provideApplicationProvider);

    this.provideStorageProvider =
        ScopedProvider.create(
            DataModule_ProvideStorageProviderFactory.create(
                builder.dataModule, this.provideOfflineCacheDirProvider));

    // Joins Gson and the storage provider. Both cache interceptors, the OfflineManager binding and
    // the repository builder take this one PersistenceManager.
    this.provideActiveCacheManagerProvider =
        ScopedProvider.create(
            DataModule_ProvideActiveCacheManagerFactory.create(
                builder.dataModule, this.provideGsonProvider, this.provideStorageProvider));

    this.provideActiveCacheIntercepterProvider =
        ScopedProvider.create(
            NetworkModule_ProvideActiveCacheIntercepterFactory.create(
                builder.networkModule,
                this.provideActiveCacheManagerProvider,
                this.provideServiceConfigProvider));

    // A first get() here pulls in, as each becomes needed, the primary cache, the plain
    // interceptor and the active-cache interceptor. The cache needs the Application and AppConfig.
    // AppConfig triggers the endpoint adapter. The interceptor needs the PersistenceManager and so
    // Gson and storage.
    this.provideHttpClientProvider =
        ScopedProvider.create(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule,
                this.provideHttpCacheProvider,
                this.provideInterceptorProvider,
                this.provideActiveCacheIntercepterProvider,
                this.provideServiceConfigProvider));

    // Unscoped, so each of the two scoped Retrofit bindings gets its Retrofit.Builder from a
    // separate module call rather than from one cached value.
    this.provideDefaultRetrofitBuilderProvider =
        NetworkModule_ProvideDefaultRetrofitBuilderFactory.create(
            builder.networkModule, this.provideGsonProvider, this.provideServiceConfigProvider);

    this.provideRetrofitProvider =
        ScopedProvider.create(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                this.provideHttpClientProvider,
                this.provideDefaultRetrofitBuilderProvider));

    this.provideMppServiceProvider =
        ScopedProvider.create(
            DataModule_ProvideMppServiceFactory.create(
                builder.dataModule, this.provideRetrofitProvider));

    // DataManager is built once from AppConfig and the MPP service, which sits on the main
    // Retrofit and so on the main HTTP client.
    this.provideDataManagerProvider =
        ScopedProvider.create(
            DataModule_ProvideDataManagerFactory.create(
                builder.dataModule, this.provideServiceConfigProvider, this.provideMppServiceProvider));

    // No inputs and scoped, so CollectionActivity and BaseContainerView.Injected receive the same
    // OfflineMode instance.
    this.offlineModeProvider = ScopedProvider.create(OfflineMode_Factory.create());

    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(
            this.provideDataManagerProvider,
            this.offlineModeProvider,
            this.provideServiceConfigProvider,
            this.provideBookmarkManagerProvider,
            this.eventBusProvider,
            this.provideImageUriTransformerProvider);

    this.provideAnalyticsManagerProvider =
        ScopedProvider.create(
            DataModule_ProvideAnalyticsManagerFactory.create(
                builder.dataModule, this.eventBusProvider));

    this.provideNetworkReceiverProvider =
        ScopedProvider.create(
            DataModule_ProvideNetworkReceiverFactory.create(
                builder.dataModule, this.provideApplicationProvider));

    this.provideImageCacheInterceptorProvider =
        ScopedProvider.create(
            NetworkModule_ProvideImageCacheInterceptorFactory.create(
                builder.networkModule,
                this.provideActiveCacheManagerProvider,
                this.provideServiceConfigProvider));

    this.provideOkHttpClientProvider =
        ScopedProvider.create(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                this.provideHttpCacheProvider,
                this.provideInterceptorProvider,
                this.provideImageCacheInterceptorProvider));

    this.providesOkHttp3DownloaderProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesOkHttp3DownloaderFactory.create(
                builder.networkModule, this.provideOkHttpClientProvider));

    this.lowPrioritySchedulerProvider =
        ScopedProvider.create(DataModule_LowPrioritySchedulerFactory.create(builder.dataModule));

    // Takes eight scoped inputs, from the Application and AppConfig through the DataManager,
    // network receiver, bookmarks, low-priority scheduler and PersistenceManager to
    // SharedPreferences. Within this class only NKApp injection reads it.
    this.provideOfflineManagerProvider =
        ScopedProvider.create(
            DataModule_ProvideOfflineManagerFactory.create(
                builder.dataModule,
                this.provideApplicationProvider,
                this.provideServiceConfigProvider,
                this.provideDataManagerProvider,
                this.provideNetworkReceiverProvider,
                this.provideBookmarkManagerProvider,
                this.lowPrioritySchedulerProvider,
                this.provideActiveCacheManagerProvider,
                this.provideSharedPreferencesProvider));

    // The three repository parts are unscoped. providesParserProvider has two readers, the
    // repository builder and NKApp injection, and each triggers its own RepositoryModule call.
    this.providesMemoryCacheProvider =
        RepositoryModule_ProvidesMemoryCacheFactory.create(
            builder.repositoryModule, this.provideApplicationProvider);

    this.providesNetworkProvider =
        RepositoryModule_ProvidesNetworkFactory.create(
            builder.repositoryModule, this.provideApplicationProvider);

    this.providesParserProvider =
        RepositoryModule_ProvidesParserProviderFactory.create(
            builder.repositoryModule, this.provideApplicationProvider);

    this.providesRepositoryBuilderProvider =
        RepositoryModule_ProvidesRepositoryBuilderFactory.create(
            builder.repositoryModule,
            this.provideServiceConfigProvider,
            this.providesMemoryCacheProvider,
            this.providesNetworkProvider,
            this.providesParserProvider,
            this.provideActiveCacheManagerProvider);

    // NKApp injection pulls eight bindings at once. It is the only reader of the analytics
    // manager, the Picasso downloader, the OfflineManager binding and the repository builder, so
    // the first NKApp injection constructs much of the network and storage graph.
    this.nKAppMembersInjector =
        NKApp_MembersInjector.create(
            this.eventBusProvider,
            this.provideServiceConfigProvider,
            this.provideAnalyticsManagerProvider,
            this.provideNetworkReceiverProvider,
            this.providesOkHttp3DownloaderProvider,
            this.provideOfflineManagerProvider,
            this.providesRepositoryBuilderProvider,
            this.providesParserProvider);

    // Tile client, built from the primary cache and the news active-cache interceptor only.
    this.provideTileHttpClientProvider =
        ScopedProvider.create(
            NetworkModule_ProvideTileHttpClientFactory.create(
                builder.networkModule,
                this.provideHttpCacheProvider,
                this.provideActiveCacheIntercepterProvider));

    this.textScaleMembersInjector =
        TextScale_MembersInjector.create(this.provideTextScaleProvider);

    // Must follow textScaleMembersInjector, since the factory receives that injector and applies
    // it to every TextScale it constructs.
    this.textScaleProvider = TextScale_Factory.create(this.textScaleMembersInjector);

    // Tiles take their TextScale from the unscoped factory, so every injected tile holds a new
    // TextScale, all reading the one scoped text-scale preference.
    this.injectedMembersInjector =
        Tile$Injected_MembersInjector.create(
            this.provideServiceConfigProvider,
            this.provideTileHttpClientProvider,
            this.eventBusProvider,
            this.provideImageUriTransformerProvider,
            this.textScaleProvider);

    // Scoped, so DataTransforms and SearchResultEntryToTile read the same layout strategy map.
    this.provideCollectionLayoutStrategyMapProvider =
        ScopedProvider.create(
            TileModule_ProvideCollectionLayoutStrategyMapFactory.create(builder.tileModule));

    this.dataTransformsMembersInjector =
        DataTransforms_MembersInjector.create(
            this.provideTileRegistryProvider,
            this.provideCollectionLayoutStrategyMapProvider);

    // Each of the three ad providers needs only AppConfig.
    this.adMobBannerAdProviderMembersInjector =
        AdMobBannerAdProvider_MembersInjector.create(this.provideServiceConfigProvider);

    this.adMobNativeAdProviderMembersInjector =
        AdMobNativeAdProvider_MembersInjector.create(this.provideServiceConfigProvider);

    this.dFPAdProviderMembersInjector =
        DFPAdProvider_MembersInjector.create(this.provideServiceConfigProvider);

    this.collectionTabOnPageChangeListenerMembersInjector =
        CollectionTabOnPageChangeListener_MembersInjector.create(
            this.provideImageUriTransformerProvider);

    // Start of the search chain: secondary cache, then its client, then a Retrofit from the
    // default builder, then SearchService, which the collection paging factory consumes.
    this.provideHttpCacheSecondaryProvider =
        ScopedProvider.create(
            NetworkModule_ProvideHttpCacheSecondaryFactory.create(
                builder.networkModule, this.provideApplicationProvider));

    this.provideHttpClientWithSecondaryCacheProvider =
        ScopedProvider.create(
            NetworkModule_ProvideHttpClientWithSecondaryCacheFactory.create(
                builder.networkModule,
                this.provideHttpCacheSecondaryProvider,
                this.provideInterceptorProvider));

    this.provideRetrofitSearchProvider =
        ScopedProvider.create(
            NetworkModule_ProvideRetrofitSearchFactory.create(
                builder.networkModule,
                this.provideHttpClientWithSecondaryCacheProvider,
                this.provideDefaultRetrofitBuilderProvider));

    this.provideSearchServiceProvider =
        ScopedProvider.create(
            DataModule_ProvideSearchServiceFactory.create(
                builder.dataModule, this.provideRetrofitSearchProvider));

    this.provideCollectionPagingFactoryProvider =
        ScopedProvider.create(
            TileModule_ProvideCollectionPagingFactoryFactory.create(
                builder.tileModule, this.provideSearchServiceProvider, this.provideServiceConfigProvider));

    // TileInjector is built once from the EventBus and handed only to BaseContainerView.Injected.
    this.provideTileInjectorProvider =
        ScopedProvider.create(
            TileModule_ProvideTileInjectorFactory.create(builder.tileModule, this.eventBusProvider));

    this.injectedMembersInjector2 =
        BaseContainerView$Injected_MembersInjector.create(
            this.provideDataManagerProvider,
            this.offlineModeProvider,
            this.provideCollectionPagingFactoryProvider,
            this.provideServiceConfigProvider,
            this.provideTileInjectorProvider);

    this.bookmarkCollectionViewMembersInjector =
        BookmarkCollectionView_MembersInjector.create(this.provideBookmarkManagerProvider);

    this.brightcoveTileActivityMembersInjector =
        BrightcoveTileActivity_MembersInjector.create(this.provideServiceConfigProvider);

    // Each gallery activity injection gets a new TextScale from the unscoped factory.
    this.fullscreenGalleryActivityMembersInjector =
        FullscreenGalleryActivity_MembersInjector.create(this.textScaleProvider);

    // Scoped converter built from the layout strategy map; Container injection is its only reader.
    this.provideSearchResultEntryToTileProvider =
        ScopedProvider.create(
            TileModule_ProvideSearchResultEntryToTileFactory.create(
                builder.tileModule, this.provideCollectionLayoutStrategyMapProvider));

    this.containerMembersInjector =
        Container_MembersInjector.create(this.provideSearchResultEntryToTileProvider);

    this.webViewUrlSpanMembersInjector =
        WebViewUrlSpan_MembersInjector.create(this.provideServiceConfigProvider);

    this.articleUrlSpanMembersInjector =
        ArticleUrlSpan_MembersInjector.create(this.provideServiceConfigProvider);

    this.articleShareContentMembersInjector =
        ArticleShareContent_MembersInjector.create(this.eventBusProvider);

    // Fills an existing OfflineManager's fields with the primary cache and Gson. This is distinct
    // from provideOfflineManagerProvider, whose instance DataModule builds.
    this.offlineManagerMembersInjector =
        OfflineManager_MembersInjector.create(
            this.provideHttpCacheProvider, this.provideGsonProvider);

    // No dependencies and read only through typefaceCache(), so it can sit last, since no binding
    // above uses it.
    this.provideTypeFaceCacheProvider =
        ScopedProvider.create(TileModule_ProvideTypeFaceCacheFactory.create(builder.tileModule));
  }

  /**
   * Accessors return scoped objects. The first call builds the object and whatever it depends on,
   * and later calls return the cached one.
   */
  @Override
  public BookmarkManager bookmarkManager() {
    return provideBookmarkManagerProvider.get();
  }

  @Override
  public TypefaceCache typefaceCache() {
    return provideTypeFaceCacheProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  /**
   * A first gson() call also builds the TileParams, AdUnit, ContentEntry and vendor adapter
   * factories. Through the AdUnit factory it builds the AdManager and the Application binding too.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public AdManager adManager() {
    return provideAdManagerProvider.get();
  }

  /**
   * Each inject overload forwards to the injector built in initialize. The caller owns the
   * instance, and only its injectable fields are written.
   */
  @Override
  public void inject(ArticleUrlSpan articleUrlSpan) {
    articleUrlSpanMembersInjector.injectMembers(articleUrlSpan);
  }

  @Override
  public void inject(NKApp nKApp) {
    nKAppMembersInjector.injectMembers(nKApp);
  }

  @Override
  public void inject(WebViewUrlSpan webViewUrlSpan) {
    webViewUrlSpanMembersInjector.injectMembers(webViewUrlSpan);
  }

  @Override
  public void inject(AdMobBannerAdProvider adMobBannerAdProvider) {
    adMobBannerAdProviderMembersInjector.injectMembers(adMobBannerAdProvider);
  }

  @Override
  public void inject(AdMobNativeAdProvider adMobNativeAdProvider) {
    adMobNativeAdProviderMembersInjector.injectMembers(adMobNativeAdProvider);
  }

  @Override
  public void inject(DFPAdProvider dFPAdProvider) {
    dFPAdProviderMembersInjector.injectMembers(dFPAdProvider);
  }

  /**
   * Uses the library's no-op injector, so this call writes nothing to the receiver.
   */
  @Override
  public void inject(NetworkReceiver networkReceiver) {
    MembersInjectors.<NetworkReceiver>noOp().injectMembers(networkReceiver);
  }

  @Override
  public void inject(OfflineManager offlineManager) {
    offlineManagerMembersInjector.injectMembers(offlineManager);
  }

  @Override
  public void inject(Container container) {
    containerMembersInjector.injectMembers(container);
  }

  /**
   * Each call gives the tile a new TextScale along with the shared AppConfig, tile client,
   * EventBus and image URI transformer.
   */
  @Override
  public void inject(Tile.Injected tile) {
    injectedMembersInjector.injectMembers(tile);
  }

  @Override
  public void inject(DataTransforms dataTransforms) {
    dataTransformsMembersInjector.injectMembers(dataTransforms);
  }

  @Override
  public void inject(ArticleShareContent articleShareContent) {
    articleShareContentMembersInjector.injectMembers(articleShareContent);
  }

  @Override
  public void inject(ArticleActivity articleActivity) {
    articleActivityMembersInjector.injectMembers(articleActivity);
  }

  /**
   * Fills DataManager, OfflineMode, the paging factory, AppConfig and TileInjector, all scoped and
   * so shared across views.
   */
  @Override
  public void inject(BaseContainerView.Injected baseContainerViewInjected) {
    injectedMembersInjector2.injectMembers(baseContainerViewInjected);
  }

  @Override
  public void inject(BookmarkCollectionView bookmarkCollectionView) {
    bookmarkCollectionViewMembersInjector.injectMembers(bookmarkCollectionView);
  }

  @Override
  public void inject(BrightcoveTileActivity brightcoveTileActivity) {
    brightcoveTileActivityMembersInjector.injectMembers(brightcoveTileActivity);
  }

  @Override
  public void inject(FullscreenGalleryActivity fullscreenGalleryActivity) {
    fullscreenGalleryActivityMembersInjector.injectMembers(fullscreenGalleryActivity);
  }

  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  @Override
  public void inject(CollectionTabOnPageChangeListener collectionTabOnPageChangeListener) {
    collectionTabOnPageChangeListenerMembersInjector.injectMembers(collectionTabOnPageChangeListener);
  }

  /**
   * Collects module instances. An unset module is either required, in which case build() throws,
   * or default-constructed by build().
   */
  public static final class Builder {
    /**
     * Module slots; null means unset until build() runs.
     */
    private DataModule dataModule;

    private NKAppModule nKAppModule;

    private NetworkModule networkModule;

    private ParsingModule parsingModule;

    private PreferenceModule preferenceModule;

    private RepositoryModule repositoryModule;

    private TileModule tileModule;

    private TileRegistryModule tileRegistryModule;

    private Builder() {}

    /**
     * The two modules without defaults throw IllegalStateException when unset, and the other six
     * are made with no-argument constructors. The builder takes no preferenceModule or
     * repositoryModule, so build() always creates those two.
     */
    public NKComponent build() {
      // Checked before nKAppModule, so when neither required module is set the message names
      // TileRegistryModule.
      if (tileRegistryModule == null) {
        throw new IllegalStateException(TileRegistryModule.class.getCanonicalName() + " must be set");
      }
      if (tileModule == null) {
        this.tileModule = new TileModule();
      }
      if (nKAppModule == null) {
        throw new IllegalStateException(NKAppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (parsingModule == null) {
        this.parsingModule = new ParsingModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Each build() call makes a new component with its own scoped providers. A second build()
      // from the same builder therefore yields a second EventBus, Gson and so on, while reusing
      // the same module instances.
      return new DaggerNKComponent(this);
    }

    /**
     * Replaces the default DataModule. Preconditions.checkNotNull throws NullPointerException on
     * null, so passing null cannot restore the default.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Required module; build() throws without it. It supplies the Application that the
     * Android-bound bindings use.
     */
    public Builder nKAppModule(NKAppModule nKAppModule) {
      this.nKAppModule = Preconditions.checkNotNull(nKAppModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder parsingModule(ParsingModule parsingModule) {
      this.parsingModule = Preconditions.checkNotNull(parsingModule);
      return this;
    }

    /**
     * Optional; without it build() uses a new TileModule for the tile, adapter, paging, injector
     * and typeface bindings.
     */
    public Builder tileModule(TileModule tileModule) {
      this.tileModule = Preconditions.checkNotNull(tileModule);
      return this;
    }

    /**
     * Required module; build() throws without it. It feeds the TileRegistry read by the TileParams
     * adapter factory and by DataTransforms.
     */
    public Builder tileRegistryModule(TileRegistryModule tileRegistryModule) {
      this.tileRegistryModule = Preconditions.checkNotNull(tileRegistryModule);
      return this;
    }
  }
}
