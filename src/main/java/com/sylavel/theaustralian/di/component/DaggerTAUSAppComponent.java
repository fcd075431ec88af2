/*
 * Wires the app's object graph. A Builder collects module instances, and build either checks them
 * or supplies defaults. The private constructor then runs initialize once, which turns every
 * binding into a Provider or MembersInjector field built only from fields assigned before it. Data
 * flows from Application and AppConfig through preferences, Gson, on-disk storage, several OkHttp
 * clients and Retrofit, and on to the data, offline, comment and subscription managers. After
 * construction, the accessor methods hand out shared instances, and each inject overload fills the
 * fields of one kind of object through its stored injector.
 */
package com.sylavel.theaustralian.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.sylavel.newskit.ArticleUrlSpan;
import com.sylavel.newskit.ArticleUrlSpan_MembersInjector;
import com.sylavel.newskit.ImageUriTransformer;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.NKAppModule;
import com.sylavel.newskit.NKAppModule_ProvideApplicationFactory;
import com.sylavel.newskit.NKApp_MembersInjector;
import com.sylavel.newskit.PreferenceModule;
import com.sylavel.newskit.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.sylavel.newskit.PreferenceModule_ProvideSharedPreferencesFactory;
import com.sylavel.newskit.PreferenceModule_ProvideTextScaleFactory;
import com.sylavel.newskit.TypefaceCache;
import com.sylavel.newskit.WebViewUrlSpan;
import com.sylavel.newskit.WebViewUrlSpan_MembersInjector;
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
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.TAUSApp_MembersInjector;
import com.sylavel.theaustralian.TAUSInterceptor;
import com.sylavel.theaustralian.TAUSInterceptor_MembersInjector;
import com.sylavel.theaustralian.TextScaleCycler_Factory;
import com.sylavel.theaustralian.ads.TAUSDFPAdProvider;
import com.sylavel.theaustralian.ads.TAUSDFPAdProvider_MembersInjector;
import com.sylavel.theaustralian.analytic.TAUSAnalyticsManager;
import com.sylavel.theaustralian.analytic.TAUSAnalyticsManager_MembersInjector;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.di.PushSettingManager;
import com.sylavel.theaustralian.di.RequestCacheManager;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.di.module.TAUSModule;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideCacheManagerFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideCommentManagerFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideDataSchedulerModuleFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideFetchDataModuleFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideLivefyreHttpClientFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideLivefyreRepositoryFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideOfflineSettingFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideOrientationManagerFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvidePushSettingManagerFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideSecurityManagerFactory;
import com.sylavel.theaustralian.di.module.TAUSModule_ProvideSubscriptionManagerFactory;
import com.sylavel.theaustralian.livefyre.repo.LivefyreRepository;
import com.sylavel.theaustralian.offline.DataSchedulerModule;
import com.sylavel.theaustralian.offline.FetchDataModule;
import com.sylavel.theaustralian.ui.activities.PdfActivity;
import com.sylavel.theaustralian.ui.activities.PdfActivity_MembersInjector;
import com.sylavel.theaustralian.ui.activities.TAUSBrightcoveTileActivity;
import com.sylavel.theaustralian.ui.activities.TAUSBrightcoveTileActivity_MembersInjector;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity_MembersInjector;
import com.sylavel.theaustralian.ui.collection.HomePresenter;
import com.sylavel.theaustralian.ui.collection.HomePresenter_MembersInjector;
import com.sylavel.theaustralian.ui.collection.TAUSCollectionActivity;
import com.sylavel.theaustralian.ui.collection.TAUSCollectionActivity_MembersInjector;
import com.sylavel.theaustralian.ui.comment.FullCommentActivity;
import com.sylavel.theaustralian.ui.comment.FullCommentActivity_MembersInjector;
import com.sylavel.theaustralian.ui.comment.FullCommentPresenter;
import com.sylavel.theaustralian.ui.comment.FullCommentPresenter_Factory;
import com.sylavel.theaustralian.ui.launcher.LauncherActivity;
import com.sylavel.theaustralian.ui.launcher.LauncherActivity_MembersInjector;
import com.sylavel.theaustralian.ui.setting.SettingsActivity;
import com.sylavel.theaustralian.ui.setting.SettingsActivity_MembersInjector;
import com.sylavel.theaustralian.ui.setting.SettingsFragment;
import com.sylavel.theaustralian.ui.setting.SettingsFragment_MembersInjector;
import com.sylavel.theaustralian.utils.TAUSOfflineMode;
import com.sylavel.theaustralian.utils.TAUSOfflineMode_Factory;
import com.sylavel.theaustralian.widget.LoginDialog;
import com.sylavel.theaustralian.widget.LoginDialog_MembersInjector;
import com.sylavel.theaustralian.widget.SubscriptionsDialog;
import com.sylavel.theaustralian.widget.SubscriptionsDialog_MembersInjector;
import com.sylavel.theaustralian.widget.WalkthroughDialog;
import com.sylavel.theaustralian.widget.WalkthroughDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Object graph for the app. Each binding is a Provider or MembersInjector field, set once in
 * initialize. Bindings wrapped in DoubleCheck keep the first instance and return it for the
 * life of this component. Bare factories go back to their module on every get.
 */
public final class DaggerTAUSAppComponent implements TAUSAppComponent {
  /**
   * Cached and built from Application. The ad type adapter that Gson uses takes this same
   * instance, so adManager() and Gson's ad parsing share one AdManager.
   */
  private Provider<AdManager> provideAdManagerProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<BookmarkManager> provideBookmarkManagerProvider;
  /**
   * Cached. It reads the bare TileRegistry binding only when it is first built, so later Gson
   * users never reach the registry factory through it.
   */
  private Provider<RuntimeTypeAdapterFactory<TileParams>> provideRuntimeTypeAdapterFactoryProvider;
  private Provider<RuntimeTypeAdapterFactory<AdUnit>> provideAdRuntimeTypeAdapterFactoryProvider;
  private Provider<RuntimeTypeAdapterFactory<ContentEntry>>
      provideContentEntryRuntimeTypeAdapterFactoryProvider;
  /**
   * A bare factory, but its only consumer here is the cached Gson binding, so it is only read
   * while that Gson is being built.
   */
  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>>
      provideVendorExtensionTypeAdapterFactoryProvider;
  /**
   * One cached Gson for the component. It is shared by article activities, PersistenceManager,
   * OfflineManager injection, both Retrofit bindings through the builder, and gson().
   */
  private Provider<Gson> provideGsonProvider;
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;
  /**
   * The cached text scale preference. Every TextScale, both cyclers and the text scale chain
   * observe this one Preference, so a change made through any of them is seen by all.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;
  /**
   * Holds the imported newskit TextScaleCycler, which is cached. Do not confuse it with
   * textScaleCyclerProvider below, which holds the theaustralian class of the same simple name and
   * is not cached.
   */
  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;
  private Provider<EndpointAdapter> provideEndpointAdapterProvider;
  /**
   * Cached AppConfig, read by most bindings and injectors. Replacing it with a bare factory would
   * give each consumer its own config.
   */
  private Provider<AppConfig> provideServiceConfigProvider;
  /**
   * Cached store built from Gson and StorageProvider. It is shared by NewsCacheInterceptor,
   * ImageCacheInterceptor, OfflineManager and the RepositoryBuilder, so cached news and images go
   * through one instance.
   */
  private Provider<PersistenceManager> provideActiveCacheManagerProvider;
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<NetworkReceiver> provideNetworkReceiverProvider;
  /**
   * The primary HTTP cache. It is cached and shared by three clients (provideHttpClientProvider,
   * provideOkHttpClientProvider and provideTileHttpClientProvider) and is injected into
   * OfflineManager as well.
   */
  private Provider<Cache> provideHttpCacheProvider;
  private Provider<Interceptor> provideInterceptorProvider;
  /**
   * A bare factory, but read only by the cached StorageProvider, so in practice it is reached
   * once.
   */
  private Provider<File> provideOfflineCacheDirProvider;
  private Provider<StorageProvider> provideStorageProvider;
  private Provider<Scheduler> lowPrioritySchedulerProvider;
  private Provider<OfflineManager> provideOfflineManagerProvider;
  /**
   * This field and the next three are bare. Every get calls RepositoryModule again, so each NKApp
   * or TAUSApp injection asks the module for fresh objects.
   */
  private Provider<MemoryCache> providesMemoryCacheProvider;
  private Provider<Network> providesNetworkProvider;
  private Provider<ParserProvider> providesParserProvider;
  private Provider<RepositoryBuilder> providesRepositoryBuilderProvider;
  private Provider<OkHttp3Downloader> providesOkHttp3DownloaderProvider;
  private Provider<RequestCacheManager> provideCacheManagerProvider;
  private Provider<LocalSetting> provideOfflineSettingProvider;
  /**
   * A separate client used only by the Livefyre repository. It takes no cache or interceptor from
   * this graph.
   */
  private Provider<OkHttpClient> provideLivefyreHttpClientProvider;
  private Provider<LivefyreRepository> provideLivefyreRepositoryProvider;
  private Provider<ArticleCommentManager> provideCommentManagerProvider;
  private Provider<FetchDataModule> provideFetchDataModuleProvider;
  private Provider<DataSchedulerModule> provideDataSchedulerModuleProvider;
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;
  /**
   * A bare factory read by both Retrofit bindings. Each get goes back to the module, so the main
   * and search Retrofit instances do not draw on one cached builder.
   */
  private Provider<Retrofit.Builder> provideDefaultRetrofitBuilderProvider;
  /**
   * A bare factory. Each get constructs a TextScale and then runs textScaleMembersInjector on it,
   * so each consumer has its own TextScale backed by the shared Preference.
   */
  private Provider<TextScale> textScaleProvider;
  private MembersInjector<TextScale> textScaleMembersInjector;
  private Provider<OfflineMode> offlineModeProvider;
  /**
   * The type is written in full because the simple name TextScaleCycler is already imported for
   * the newskit class. This binding is bare, so each get builds a new instance.
   */
  private Provider<com.sylavel.theaustralian.TextScaleCycler> textScaleCyclerProvider;
  /**
   * Cached and separate from offlineModeProvider. TAUSCollectionActivity receives both, as two
   * distinct objects.
   */
  private Provider<TAUSOfflineMode> tAUSOfflineModeProvider;
  /**
   * A bare factory, so each FullCommentActivity injection gets a new presenter wrapping the shared
   * cached ArticleCommentManager.
   */
  private Provider<FullCommentPresenter> fullCommentPresenterProvider;
  private MembersInjector<AdMobBannerAdProvider> adMobBannerAdProviderMembersInjector;
  private MembersInjector<AdMobNativeAdProvider> adMobNativeAdProviderMembersInjector;
  private MembersInjector<ArticleActivity> articleActivityMembersInjector;
  private MembersInjector<ArticleShareContent> articleShareContentMembersInjector;
  private MembersInjector<ArticleUrlSpan> articleUrlSpanMembersInjector;
  /**
   * Holds the injector for Tile.Injected. The similarly named injectedMembersInjector2 serves
   * BaseContainerView.Injected, so check the type before reusing either.
   */
  private MembersInjector<Tile.Injected> injectedMembersInjector;
  private MembersInjector<BookmarkCollectionView> bookmarkCollectionViewMembersInjector;
  private MembersInjector<BrightcoveTileActivity> brightcoveTileActivityMembersInjector;
  private MembersInjector<FullscreenGalleryActivity> fullscreenGalleryActivityMembersInjector;
  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;
  private MembersInjector<CollectionTabOnPageChangeListener>
      collectionTabOnPageChangeListenerMembersInjector;
  private MembersInjector<Container> containerMembersInjector;
  private MembersInjector<DataTransforms> dataTransformsMembersInjector;
  private MembersInjector<DFPAdProvider> dFPAdProviderMembersInjector;
  private MembersInjector<NKApp> nKAppMembersInjector;
  private MembersInjector<OfflineManager> offlineManagerMembersInjector;
  private MembersInjector<BaseContainerView.Injected> injectedMembersInjector2;
  private MembersInjector<TAUSApp> tAUSAppMembersInjector;
  private MembersInjector<WebViewUrlSpan> webViewUrlSpanMembersInjector;
  private MembersInjector<PdfActivity> pdfActivityMembersInjector;
  private MembersInjector<TAUSBrightcoveTileActivity> tAUSBrightcoveTileActivityMembersInjector;
  private MembersInjector<TAUSArticleActivity> tAUSArticleActivityMembersInjector;
  private MembersInjector<HomePresenter> homePresenterMembersInjector;
  private MembersInjector<TAUSCollectionActivity> tAUSCollectionActivityMembersInjector;
  private MembersInjector<FullCommentActivity> fullCommentActivityMembersInjector;
  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<LoginDialog> loginDialogMembersInjector;
  private MembersInjector<SubscriptionsDialog> subscriptionsDialogMembersInjector;
  private MembersInjector<WalkthroughDialog> walkthroughDialogMembersInjector;
  private MembersInjector<TAUSInterceptor> tAUSInterceptorMembersInjector;
  private MembersInjector<TAUSAnalyticsManager> tAUSAnalyticsManagerMembersInjector;
  private MembersInjector<TAUSDFPAdProvider> tAUSDFPAdProviderMembersInjector;
  private Provider<SearchService> provideSearchServiceProvider;
  /**
   * Cached. It is built from SearchService and AppConfig, so its first get also builds the
   * secondary-cache client chain.
   */
  private Provider<CollectionPaging.CollectionPagingFactory> provideCollectionPagingFactoryProvider;
  private Provider<TileInjector> provideTileInjectorProvider;
  /**
   * A second HTTP cache, built from Application alone. It backs only the search client.
   */
  private Provider<Cache> provideHttpCacheSecondaryProvider;
  /**
   * The main API client, which feeds the main Retrofit and RequestCacheManager. Four OkHttpClient
   * providers exist here, all of the same type, so passing the wrong one to a factory still
   * compiles.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;
  private Provider<OkHttpClient> provideHttpClientWithSecondaryCacheProvider;
  private Provider<Retrofit> provideRetrofitSearchProvider;
  private Provider<NewsCacheInterceptor> provideActiveCacheIntercepterProvider;
  private Provider<ImageCacheInterceptor> provideImageCacheInterceptorProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<MppService> provideMppServiceProvider;
  private Provider<TypefaceCache> provideTypeFaceCacheProvider;
  private Provider<EventBus> eventBusProvider;
  /**
   * A cached strategy map shared by DataTransforms injection and SearchResultEntryToTile.
   */
  private Provider<Map<String, CollectionLayoutStrategy>>
      provideCollectionLayoutStrategyMapProvider;
  private Provider<OrientationManager> provideOrientationManagerProvider;
  private Provider<com.sylavel.theaustralian.di.SecurityManager> provideSecurityManagerProvider;
  private Provider<PushSettingManager> providePushSettingManagerProvider;
  private Provider<OkHttpClient> provideTileHttpClientProvider;
  private Provider<SearchResultEntryToTile> provideSearchResultEntryToTileProvider;
  /**
   * Bare, so each get calls TileRegistryModule again.
   */
  private Provider<TileRegistry> provideTileRegistryProvider;
  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  /**
   * Reached only from Builder.build, after required modules have been checked and others
   * defaulted, so initialize can read every module field. The assert runs only when Java
   * assertions are enabled.
   */
  private DaggerTAUSAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder. The caller must set tileRegistryModule and nKAppModule before
   * build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the fields passed to it. A field must therefore
   * be assigned before any later line passes it on; moving a line above its dependency would hand
   * a null to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Needs no module. The cached bus gives every accessor and injector the same EventBus for the
    // component's life, so posts from one injected class reach the others.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());

    // Bare. The cached TileParams adapter reads it once, but the DataTransforms injector calls get
    // on every injection and so reaches the module each time.
    this.provideTileRegistryProvider =
        TileRegistryModule_ProvideTileRegistryFactory.create(builder.tileRegistryModule);

    // DoubleCheck builds the adapter on the first get and then returns that instance. The registry
    // factory is reached only during that first build.
    this.provideRuntimeTypeAdapterFactoryProvider =
        DoubleCheck.provider(
            TileModule_ProvideRuntimeTypeAdapterFactoryFactory.create(
                builder.tileModule, provideTileRegistryProvider));

    // The root binding: most managers, caches and preferences below take this cached Application.
    this.provideApplicationProvider =
        DoubleCheck.provider(NKAppModule_ProvideApplicationFactory.create(builder.nKAppModule));

    // Cached. The first gson() call can be what creates AdManager, through the ad adapter below,
    // if adManager() has not run yet.
    this.provideAdManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideAdManagerFactory.create(
                builder.dataModule, provideApplicationProvider));

    // Wraps AdManager so Gson can resolve ad unit types. It is cached, so the adapter and
    // adManager() share one AdManager.
    this.provideAdRuntimeTypeAdapterFactoryProvider =
        DoubleCheck.provider(
            ParsingModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(
                builder.parsingModule, provideAdManagerProvider));

    // Takes only the TileModule, with no other binding.
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider =
        DoubleCheck.provider(
            TileModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(
                builder.tileModule));

    // Left bare. Only the cached Gson below reads it.
    this.provideVendorExtensionTypeAdapterFactoryProvider =
        ParsingModule_ProvideVendorExtensionTypeAdapterFactoryFactory.create(
            builder.parsingModule);

    // Combines the four adapter factories. The arguments must follow the factory's create
    // parameter order. All four are Provider types with different type arguments, so a swap would
    // fail to compile rather than silently miswire.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ParsingModule_ProvideGsonFactory.create(
                builder.parsingModule,
                provideRuntimeTypeAdapterFactoryProvider,
                provideAdRuntimeTypeAdapterFactoryProvider,
                provideContentEntryRuntimeTypeAdapterFactoryProvider,
                provideVendorExtensionTypeAdapterFactoryProvider));

    // Cached, so the article activities, collection activities, views and OfflineManager all see
    // one bookmark store.
    this.provideBookmarkManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideBookmarkManagerFactory.create(
                builder.dataModule, provideApplicationProvider));

    this.provideImageUriTransformerProvider =
        DoubleCheck.provider(
            ParsingModule_ProvideImageUriTransformerFactory.create(builder.parsingModule));

    // This line starts the preference chain: Application, then SharedPreferences, then the Rx
    // wrapper, then the Float text scale preference. The first text scale get builds all three, in
    // that order.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideSharedPreferencesFactory.create(
                builder.preferenceModule, provideApplicationProvider));

    this.provideRxSharedPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideRxSharedPreferencesFactory.create(
                builder.preferenceModule, provideSharedPreferencesProvider));

    this.provideTextScaleProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvideTextScaleFactory.create(
                builder.preferenceModule, provideRxSharedPreferencesProvider));

    // The newskit cycler wraps the cached text scale Preference, so cycling through it changes the
    // value every TextScale reads.
    this.provideTextScaleCyclerProvider =
        DoubleCheck.provider(
            TileModule_ProvideTextScaleCyclerFactory.create(
                builder.tileModule, provideTextScaleProvider));

    // Bare, but read only by the cached AppConfig below.
    this.provideEndpointAdapterProvider =
        NetworkModule_ProvideEndpointAdapterFactory.create(builder.networkModule);

    // Cached and built from the endpoint adapter. Nearly every later binding depends on it, so it
    // is assigned early.
    this.provideServiceConfigProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideServiceConfigFactory.create(
                builder.networkModule, provideEndpointAdapterProvider));

    // Takes six providers. TAUSArticleActivity's injector below starts with these same six in the
    // same order and adds four more.
    this.articleActivityMembersInjector =
        ArticleActivity_MembersInjector.create(
            eventBusProvider,
            provideGsonProvider,
            provideBookmarkManagerProvider,
            provideImageUriTransformerProvider,
            provideTextScaleCyclerProvider,
            provideServiceConfigProvider);

    // The primary cache takes both Application and AppConfig. The secondary cache takes
    // Application only.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(
                builder.networkModule, provideApplicationProvider, provideServiceConfigProvider));

    // A cached interceptor with no dependencies. It is shared by the main, image and
    // secondary-cache clients, but not by the tile client.
    this.provideInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create(builder.networkModule));

    this.provideOfflineCacheDirProvider =
        NetworkModule_ProvideOfflineCacheDirFactory.create(
            builder.networkModule, provideApplicationProvider);

    // Cached, so the offline cache directory factory above is reached only on this binding's first
    // get.
    this.provideStorageProvider =
        DoubleCheck.provider(
            DataModule_ProvideStorageProviderFactory.create(
                builder.dataModule, provideOfflineCacheDirProvider));

    // Must come after the Gson and StorageProvider assignments, since both are passed here.
    this.provideActiveCacheManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideActiveCacheManagerFactory.create(
                builder.dataModule, provideGsonProvider, provideStorageProvider));

    // Cached interceptor over PersistenceManager and AppConfig. Both the main client and the tile
    // client take this one instance.
    this.provideActiveCacheIntercepterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideActiveCacheIntercepterFactory.create(
                builder.networkModule,
                provideActiveCacheManagerProvider,
                provideServiceConfigProvider));

    // The main client combines the primary cache, the shared interceptor, the news cache
    // interceptor and AppConfig. Both the main Retrofit and RequestCacheManager use it.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule,
                provideHttpCacheProvider,
                provideInterceptorProvider,
                provideActiveCacheIntercepterProvider,
                provideServiceConfigProvider));

    this.provideDefaultRetrofitBuilderProvider =
        NetworkModule_ProvideDefaultRetrofitBuilderFactory.create(
            builder.networkModule, provideGsonProvider, provideServiceConfigProvider);

    // Pairs the main client with a builder taken fresh from the bare builder provider. The result
    // is cached, so MppService sees one Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideDefaultRetrofitBuilderProvider));

    this.provideMppServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideMppServiceFactory.create(builder.dataModule, provideRetrofitProvider));

    // One cached DataManager. It is shared by the collection activities,
    // BaseContainerView.Injected, OfflineManager, FetchDataModule and HomePresenter.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataManagerFactory.create(
                builder.dataModule, provideServiceConfigProvider, provideMppServiceProvider));

    // Needs no module. It is cached, so every injected class shares one newskit OfflineMode.
    this.offlineModeProvider = DoubleCheck.provider(OfflineMode_Factory.create());

    // Takes six providers. TAUSCollectionActivity's injector below repeats them in the same order
    // and adds three.
    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(
            provideDataManagerProvider,
            offlineModeProvider,
            provideServiceConfigProvider,
            provideBookmarkManagerProvider,
            eventBusProvider,
            provideImageUriTransformerProvider);

    // The analytics manager takes the shared EventBus, so it works on the same bus the rest of the
    // graph uses.
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideAnalyticsManagerFactory.create(builder.dataModule, eventBusProvider));

    this.provideNetworkReceiverProvider =
        DoubleCheck.provider(
            DataModule_ProvideNetworkReceiverFactory.create(
                builder.dataModule, provideApplicationProvider));

    // Works like the news cache interceptor but is used only by the Picasso client below.
    this.provideImageCacheInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideImageCacheInterceptorFactory.create(
                builder.networkModule,
                provideActiveCacheManagerProvider,
                provideServiceConfigProvider));

    // The image client uses the image cache interceptor in place of the news one, while sharing
    // the primary cache and the shared interceptor.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideHttpCacheProvider,
                provideInterceptorProvider,
                provideImageCacheInterceptorProvider));

    // Picasso's OkHttp3Downloader, built over the image client. It is cached and injected into
    // both app classes.
    this.providesOkHttp3DownloaderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttp3DownloaderFactory.create(
                builder.networkModule, provideOkHttpClientProvider));

    this.lowPrioritySchedulerProvider =
        DoubleCheck.provider(DataModule_LowPrioritySchedulerFactory.create(builder.dataModule));

    // Takes eight providers, all of different types. It is cached, so the app classes receive one
    // OfflineManager.
    this.provideOfflineManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideOfflineManagerFactory.create(
                builder.dataModule,
                provideApplicationProvider,
                provideServiceConfigProvider,
                provideDataManagerProvider,
                provideNetworkReceiverProvider,
                provideBookmarkManagerProvider,
                lowPrioritySchedulerProvider,
                provideActiveCacheManagerProvider,
                provideSharedPreferencesProvider));

    // This line and the next three use bare RepositoryModule factories. Because the parser binding
    // is bare, the app classes receive a ParserProvider from their own get call, apart from the
    // one the RepositoryBuilder's factory takes.
    this.providesMemoryCacheProvider =
        RepositoryModule_ProvidesMemoryCacheFactory.create(
            builder.repositoryModule, provideApplicationProvider);

    this.providesNetworkProvider =
        RepositoryModule_ProvidesNetworkFactory.create(
            builder.repositoryModule, provideApplicationProvider);

    this.providesParserProvider =
        RepositoryModule_ProvidesParserProviderFactory.create(
            builder.repositoryModule, provideApplicationProvider);

    this.providesRepositoryBuilderProvider =
        RepositoryModule_ProvidesRepositoryBuilderFactory.create(
            builder.repositoryModule,
            provideServiceConfigProvider,
            providesMemoryCacheProvider,
            providesNetworkProvider,
            providesParserProvider,
            provideActiveCacheManagerProvider);

    // Fills eight NKApp members. The TAUSApp injector below takes these same eight and then
    // DataSchedulerModule.
    this.nKAppMembersInjector =
        NKApp_MembersInjector.create(
            eventBusProvider,
            provideServiceConfigProvider,
            provideAnalyticsManagerProvider,
            provideNetworkReceiverProvider,
            providesOkHttp3DownloaderProvider,
            provideOfflineManagerProvider,
            providesRepositoryBuilderProvider,
            providesParserProvider);

    // The tile client uses the primary cache and the news cache interceptor, without the shared
    // interceptor that the main client has.
    this.provideTileHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTileHttpClientFactory.create(
                builder.networkModule,
                provideHttpCacheProvider,
                provideActiveCacheIntercepterProvider));

    // Must be assigned before the next line, because TextScale_Factory receives this field's value
    // when it is created.
    this.textScaleMembersInjector = TextScale_MembersInjector.create(provideTextScaleProvider);

    // For example, Tile.Injected, FullscreenGalleryActivity and FullCommentActivity each get their
    // own TextScale, but all three read the one cached Preference.
    this.textScaleProvider = TextScale_Factory.create(textScaleMembersInjector);

    // Tile.Injected takes the tile client, not the main client, plus a fresh TextScale on each
    // injection.
    this.injectedMembersInjector =
        Tile$Injected_MembersInjector.create(
            provideServiceConfigProvider,
            provideTileHttpClientProvider,
            eventBusProvider,
            provideImageUriTransformerProvider,
            textScaleProvider);

    this.provideCollectionLayoutStrategyMapProvider =
        DoubleCheck.provider(
            TileModule_ProvideCollectionLayoutStrategyMapFactory.create(builder.tileModule));

    // The registry binding is bare, so each DataTransforms injection asks TileRegistryModule
    // again. The layout map is shared.
    this.dataTransformsMembersInjector =
        DataTransforms_MembersInjector.create(
            provideTileRegistryProvider, provideCollectionLayoutStrategyMapProvider);

    // This line and the next two wire the three ad providers with AppConfig only.
    this.adMobBannerAdProviderMembersInjector =
        AdMobBannerAdProvider_MembersInjector.create(provideServiceConfigProvider);

    this.adMobNativeAdProviderMembersInjector =
        AdMobNativeAdProvider_MembersInjector.create(provideServiceConfigProvider);

    this.dFPAdProviderMembersInjector =
        DFPAdProvider_MembersInjector.create(provideServiceConfigProvider);

    this.collectionTabOnPageChangeListenerMembersInjector =
        CollectionTabOnPageChangeListener_MembersInjector.create(provideImageUriTransformerProvider);

    // Built from Application only. This cache is kept apart from the primary one used by the other
    // clients.
    this.provideHttpCacheSecondaryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheSecondaryFactory.create(
                builder.networkModule, provideApplicationProvider));

    // The search client pairs the secondary cache with the shared interceptor and has no news
    // cache interceptor.
    this.provideHttpClientWithSecondaryCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientWithSecondaryCacheFactory.create(
                builder.networkModule,
                provideHttpCacheSecondaryProvider,
                provideInterceptorProvider));

    // Calls the bare builder provider for its own builder, then sets the secondary-cache client on
    // it.
    this.provideRetrofitSearchProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitSearchFactory.create(
                builder.networkModule,
                provideHttpClientWithSecondaryCacheProvider,
                provideDefaultRetrofitBuilderProvider));

    this.provideSearchServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideSearchServiceFactory.create(
                builder.dataModule, provideRetrofitSearchProvider));

    // Cached. Its first get builds the whole search chain: secondary cache, search client, search
    // Retrofit and SearchService.
    this.provideCollectionPagingFactoryProvider =
        DoubleCheck.provider(
            TileModule_ProvideCollectionPagingFactoryFactory.create(
                builder.tileModule, provideSearchServiceProvider, provideServiceConfigProvider));

    // Built from the EventBus alone. BaseContainerView.Injected receives it.
    this.provideTileInjectorProvider =
        DoubleCheck.provider(
            TileModule_ProvideTileInjectorFactory.create(builder.tileModule, eventBusProvider));

    // Serves BaseContainerView.Injected. It takes DataManager, OfflineMode, the paging factory,
    // AppConfig and TileInjector, in that order.
    this.injectedMembersInjector2 =
        BaseContainerView$Injected_MembersInjector.create(
            provideDataManagerProvider,
            offlineModeProvider,
            provideCollectionPagingFactoryProvider,
            provideServiceConfigProvider,
            provideTileInjectorProvider);

    this.bookmarkCollectionViewMembersInjector =
        BookmarkCollectionView_MembersInjector.create(provideBookmarkManagerProvider);

    this.brightcoveTileActivityMembersInjector =
        BrightcoveTileActivity_MembersInjector.create(provideServiceConfigProvider);

    this.fullscreenGalleryActivityMembersInjector =
        FullscreenGalleryActivity_MembersInjector.create(textScaleProvider);

    // Cached and shares the layout strategy map with the DataTransforms injection.
    this.provideSearchResultEntryToTileProvider =
        DoubleCheck.provider(
            TileModule_ProvideSearchResultEntryToTileFactory.create(
                builder.tileModule, provideCollectionLayoutStrategyMapProvider));

    this.containerMembersInjector =
        Container_MembersInjector.create(provideSearchResultEntryToTileProvider);

    this.webViewUrlSpanMembersInjector =
        WebViewUrlSpan_MembersInjector.create(provideServiceConfigProvider);

    this.articleUrlSpanMembersInjector =
        ArticleUrlSpan_MembersInjector.create(provideServiceConfigProvider);

    this.articleShareContentMembersInjector =
        ArticleShareContent_MembersInjector.create(eventBusProvider);

    // Sets a Cache and a Gson on whichever OfflineManager is passed to inject(OfflineManager). The
    // Cache is the primary one shared by the three clients.
    this.offlineManagerMembersInjector =
        OfflineManager_MembersInjector.create(provideHttpCacheProvider, provideGsonProvider);

    this.provideTypeFaceCacheProvider =
        DoubleCheck.provider(TileModule_ProvideTypeFaceCacheFactory.create(builder.tileModule));

    // Cached. Article, collection and comment code, dialogs, analytics and settings all take this
    // one SubscriptionManager.
    this.provideSubscriptionManagerProvider =
        DoubleCheck.provider(
            TAUSModule_ProvideSubscriptionManagerFactory.create(
                builder.tAUSModule, provideApplicationProvider));

    this.provideOrientationManagerProvider =
        DoubleCheck.provider(TAUSModule_ProvideOrientationManagerFactory.create(builder.tAUSModule));

    this.provideOfflineSettingProvider =
        DoubleCheck.provider(
            TAUSModule_ProvideOfflineSettingFactory.create(
                builder.tAUSModule, provideApplicationProvider));

    this.provideLivefyreHttpClientProvider =
        DoubleCheck.provider(TAUSModule_ProvideLivefyreHttpClientFactory.create(builder.tAUSModule));

    // The Livefyre repository uses only its own client from the line above, so it shares no cache
    // with the news clients.
    this.provideLivefyreRepositoryProvider =
        DoubleCheck.provider(
            TAUSModule_ProvideLivefyreRepositoryFactory.create(
                builder.tAUSModule, provideLivefyreHttpClientProvider));

    // Combines Application, the Livefyre repository and SubscriptionManager. It is cached, so
    // commentManager(), FullCommentActivity and each presenter share it.
    this.provideCommentManagerProvider =
        DoubleCheck.provider(
            TAUSModule_ProvideCommentManagerFactory.create(
                builder.tAUSModule,
                provideApplicationProvider,
                provideLivefyreRepositoryProvider,
                provideSubscriptionManagerProvider));

    // Cached. It uses DataManager and LocalSetting, so its first get also builds the main network
    // chain if nothing else has.
    this.provideFetchDataModuleProvider =
        DoubleCheck.provider(
            TAUSModule_ProvideFetchDataModuleFactory.create(
                builder.tAUSModule,
                provideApplicationProvider,
                provideDataManagerProvider,
                provideOfflineSettingProvider));

    // Wraps the cached FetchDataModule, so dataSchedulerModule() and fetchDataModule() refer to
    // one pair of objects.
    this.provideDataSchedulerModuleProvider =
        DoubleCheck.provider(
            TAUSModule_ProvideDataSchedulerModuleFactory.create(
                builder.tAUSModule, provideApplicationProvider, provideFetchDataModuleProvider));

    this.providePushSettingManagerProvider =
        DoubleCheck.provider(
            TAUSModule_ProvidePushSettingManagerFactory.create(
                builder.tAUSModule, provideApplicationProvider));

    this.pdfActivityMembersInjector =
        PdfActivity_MembersInjector.create(provideServiceConfigProvider);

    // The lambda does nothing to the new instance, so each get returns a cycler that has only the
    // Preference passed to its factory.
    this.textScaleCyclerProvider =
        TextScaleCycler_Factory.create(
            (MembersInjector<com.sylavel.theaustralian.TextScaleCycler>) instance -> { },
            provideTextScaleProvider);

    // Receives both cyclers: the cached newskit one and a fresh theaustralian one. It also gets
    // SubscriptionManager, OrientationManager and NetworkReceiver after the six shared article
    // providers.
    this.tAUSArticleActivityMembersInjector =
        TAUSArticleActivity_MembersInjector.create(
            eventBusProvider,
            provideGsonProvider,
            provideBookmarkManagerProvider,
            provideImageUriTransformerProvider,
            provideTextScaleCyclerProvider,
            provideServiceConfigProvider,
            textScaleCyclerProvider,
            provideSubscriptionManagerProvider,
            provideOrientationManagerProvider,
            provideNetworkReceiverProvider);

    this.tAUSOfflineModeProvider = DoubleCheck.provider(TAUSOfflineMode_Factory.create());

    // Gets both offline modes: the cached newskit OfflineMode and the cached TAUSOfflineMode,
    // which are different objects.
    this.tAUSCollectionActivityMembersInjector =
        TAUSCollectionActivity_MembersInjector.create(
            provideDataManagerProvider,
            offlineModeProvider,
            provideServiceConfigProvider,
            provideBookmarkManagerProvider,
            eventBusProvider,
            provideImageUriTransformerProvider,
            provideSubscriptionManagerProvider,
            tAUSOfflineModeProvider,
            provideTypeFaceCacheProvider);

    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(eventBusProvider);

    this.loginDialogMembersInjector =
        LoginDialog_MembersInjector.create(provideSubscriptionManagerProvider);

    this.subscriptionsDialogMembersInjector =
        SubscriptionsDialog_MembersInjector.create(
            provideSubscriptionManagerProvider, provideTypeFaceCacheProvider);

    // Shares TypefaceCache and LocalSetting with the other dialogs and with settings.
    this.walkthroughDialogMembersInjector =
        WalkthroughDialog_MembersInjector.create(
            provideTypeFaceCacheProvider, provideOfflineSettingProvider, provideServiceConfigProvider);

    // Passes DataSchedulerModule last, after the eight providers that NKApp's injector also uses.
    this.tAUSAppMembersInjector =
        TAUSApp_MembersInjector.create(
            eventBusProvider,
            provideServiceConfigProvider,
            provideAnalyticsManagerProvider,
            provideNetworkReceiverProvider,
            providesOkHttp3DownloaderProvider,
            provideOfflineManagerProvider,
            providesRepositoryBuilderProvider,
            providesParserProvider,
            provideDataSchedulerModuleProvider);

    // Takes the main client. Any of the four OkHttpClient providers would type-check here, so a
    // swap would compile and change which cache and interceptors it uses.
    this.provideCacheManagerProvider =
        DoubleCheck.provider(
            TAUSModule_ProvideCacheManagerFactory.create(
                builder.tAUSModule, provideApplicationProvider, provideHttpClientProvider));

    this.launcherActivityMembersInjector =
        LauncherActivity_MembersInjector.create(
            provideCacheManagerProvider, provideOfflineSettingProvider);

    // Written in full because, with no import, the simple name SecurityManager would resolve to
    // java.lang.SecurityManager.
    this.provideSecurityManagerProvider =
        DoubleCheck.provider(TAUSModule_ProvideSecurityManagerFactory.create(builder.tAUSModule));

    // Gives TAUSInterceptor the cached security manager. The interceptor that the clients use
    // comes from NetworkModule instead.
    this.tAUSInterceptorMembersInjector =
        TAUSInterceptor_MembersInjector.create(provideSecurityManagerProvider);

    this.tAUSAnalyticsManagerMembersInjector =
        TAUSAnalyticsManager_MembersInjector.create(provideSubscriptionManagerProvider);

    this.tAUSBrightcoveTileActivityMembersInjector =
        TAUSBrightcoveTileActivity_MembersInjector.create(provideServiceConfigProvider);

    this.tAUSDFPAdProviderMembersInjector =
        TAUSDFPAdProvider_MembersInjector.create(provideServiceConfigProvider);

    // Takes six providers, including DataSchedulerModule, which shares its cached FetchDataModule
    // with fetchDataModule().
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(
            provideNetworkReceiverProvider,
            provideOfflineSettingProvider,
            provideServiceConfigProvider,
            provideDataManagerProvider,
            provideDataSchedulerModuleProvider,
            provideSubscriptionManagerProvider);

    // Shares SubscriptionManager, LocalSetting and DataSchedulerModule with the rest of the graph,
    // plus the push settings manager.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            provideSubscriptionManagerProvider,
            provideOfflineSettingProvider,
            providePushSettingManagerProvider,
            provideDataSchedulerModuleProvider);

    // Uses the same empty lambda pattern as the cycler above. Each get builds a presenter over the
    // cached ArticleCommentManager.
    this.fullCommentPresenterProvider =
        FullCommentPresenter_Factory.create(
            (MembersInjector<FullCommentPresenter>) instance -> { }, provideCommentManagerProvider);

    // The presenter and the comment manager passed here hold the same ArticleCommentManager,
    // because that binding is cached.
    this.fullCommentActivityMembersInjector =
        FullCommentActivity_MembersInjector.create(
            provideTypeFaceCacheProvider,
            fullCommentPresenterProvider,
            provideCommentManagerProvider,
            textScaleProvider);
  }

  /**
   * Each of the eleven accessors in this group reads a DoubleCheck binding, so repeated calls, and
   * the objects filled by inject, return the same instance.
   */
  @Override
  public BookmarkManager bookmarkManager() {
    return provideBookmarkManagerProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public SubscriptionManager subscriptionManager() {
    return provideSubscriptionManagerProvider.get();
  }

  @Override
  public OrientationManager orientationManager() {
    return provideOrientationManagerProvider.get();
  }

  @Override
  public TypefaceCache typefaceCache() {
    return provideTypeFaceCacheProvider.get();
  }

  @Override
  public FetchDataModule fetchDataModule() {
    return provideFetchDataModuleProvider.get();
  }

  @Override
  public DataSchedulerModule dataSchedulerModule() {
    return provideDataSchedulerModuleProvider.get();
  }

  @Override
  public ArticleCommentManager commentManager() {
    return provideCommentManagerProvider.get();
  }

  @Override
  public AdManager adManager() {
    return provideAdManagerProvider.get();
  }

  @Override
  public PushSettingManager pushSettingManager() {
    return providePushSettingManagerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Each inject overload sets the target's injected members through one stored injector. Call it
   * before the object uses those members. Calling it again sets them again: cached bindings give
   * the same objects and bare ones give new ones.
   */
  @Override
  public void inject(AdMobBannerAdProvider adMobBannerAdProvider) {
    adMobBannerAdProviderMembersInjector.injectMembers(adMobBannerAdProvider);
  }

  @Override
  public void inject(AdMobNativeAdProvider adMobNativeAdProvider) {
    adMobNativeAdProviderMembersInjector.injectMembers(adMobNativeAdProvider);
  }

  /**
   * Java picks the overload from the argument's static type. An object held in an
   * ArticleActivity-typed variable gets this injector even though a separate TAUSArticleActivity
   * overload exists.
   */
  @Override
  public void inject(ArticleActivity activity) {
    articleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArticleShareContent articleShareContent) {
    articleShareContentMembersInjector.injectMembers(articleShareContent);
  }

  @Override
  public void inject(ArticleUrlSpan articleUrlSpan) {
    articleUrlSpanMembersInjector.injectMembers(articleUrlSpan);
  }

  /**
   * Uses injectedMembersInjector2. The Tile.Injected overload further down uses
   * injectedMembersInjector.
   */
  @Override
  public void inject(BaseContainerView.Injected injected) {
    injectedMembersInjector2.injectMembers(injected);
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

  @Override
  public void inject(Container container) {
    containerMembersInjector.injectMembers(container);
  }

  @Override
  public void inject(DataTransforms dataTransforms) {
    dataTransformsMembersInjector.injectMembers(dataTransforms);
  }

  @Override
  public void inject(DFPAdProvider dFPAdProvider) {
    dFPAdProviderMembersInjector.injectMembers(dFPAdProvider);
  }

  /**
   * As with the activities, an argument typed as NKApp selects this overload and not the TAUSApp
   * one, so it would not receive DataSchedulerModule.
   */
  @Override
  public void inject(NKApp nKApp) {
    nKAppMembersInjector.injectMembers(nKApp);
  }

  @Override
  public void inject(NetworkReceiver networkReceiver) {
    ((MembersInjector<NetworkReceiver>) instance -> { }).injectMembers(networkReceiver);
  }

  /**
   * Sets only the primary Cache and Gson on the given OfflineManager.
   */
  @Override
  public void inject(OfflineManager offlineManager) {
    offlineManagerMembersInjector.injectMembers(offlineManager);
  }

  /**
   * Each call asks the bare TextScale factory for a new TextScale.
   */
  @Override
  public void inject(Tile.Injected injected) {
    injectedMembersInjector.injectMembers(injected);
  }

  /**
   * Injects the eight app members that NKApp also receives, plus DataSchedulerModule.
   */
  @Override
  public void inject(TAUSApp tAUSApp) {
    tAUSAppMembersInjector.injectMembers(tAUSApp);
  }

  @Override
  public void inject(WebViewUrlSpan webViewUrlSpan) {
    webViewUrlSpanMembersInjector.injectMembers(webViewUrlSpan);
  }

  @Override
  public void inject(PdfActivity pdfActivity) {
    pdfActivityMembersInjector.injectMembers(pdfActivity);
  }

  @Override
  public void inject(TAUSBrightcoveTileActivity tAUSBrightcoveTileActivity) {
    tAUSBrightcoveTileActivityMembersInjector.injectMembers(tAUSBrightcoveTileActivity);
  }

  @Override
  public void inject(TAUSArticleActivity tAUSArticleActivity) {
    tAUSArticleActivityMembersInjector.injectMembers(tAUSArticleActivity);
  }

  @Override
  public void inject(HomePresenter homePresenter) {
    homePresenterMembersInjector.injectMembers(homePresenter);
  }

  @Override
  public void inject(TAUSCollectionActivity tAUSCollectionActivity) {
    tAUSCollectionActivityMembersInjector.injectMembers(tAUSCollectionActivity);
  }

  @Override
  public void inject(FullCommentActivity fullCommentActivity) {
    fullCommentActivityMembersInjector.injectMembers(fullCommentActivity);
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    launcherActivityMembersInjector.injectMembers(launcherActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(TAUSInterceptor tAUSInterceptor) {
    tAUSInterceptorMembersInjector.injectMembers(tAUSInterceptor);
  }

  @Override
  public void inject(TAUSAnalyticsManager tAUSAnalyticsManager) {
    tAUSAnalyticsManagerMembersInjector.injectMembers(tAUSAnalyticsManager);
  }

  @Override
  public void inject(TAUSDFPAdProvider tAUSDFPAdProvider) {
    tAUSDFPAdProviderMembersInjector.injectMembers(tAUSDFPAdProvider);
  }

  @Override
  public void inject(LoginDialog loginDialog) {
    loginDialogMembersInjector.injectMembers(loginDialog);
  }

  @Override
  public void inject(SubscriptionsDialog subscriptionsDialog) {
    subscriptionsDialogMembersInjector.injectMembers(subscriptionsDialog);
  }

  @Override
  public void inject(WalkthroughDialog walkthroughDialog) {
    walkthroughDialogMembersInjector.injectMembers(walkthroughDialog);
  }

  /**
   * Collects module instances. Two modules are required and the rest get defaults in build.
   */
  public static final class Builder {
    /**
     * Required: build throws IllegalStateException if this is not set through its setter.
     */
    private NKAppModule nKAppModule;

    private TileModule tileModule;

    /**
     * Required. It is checked before nKAppModule, so when both are missing the message names
     * TileRegistryModule.
     */
    private TileRegistryModule tileRegistryModule;

    private ParsingModule parsingModule;

    /**
     * No setter exists for this module, for repositoryModule or for tAUSModule, so build always
     * fills them with no-argument instances.
     */
    private PreferenceModule preferenceModule;

    private DataModule dataModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private TAUSModule tAUSModule;

    private Builder() {}

    /**
     * Checks and defaults the modules in a fixed order. For example, a builder with only
     * nKAppModule set fails on the first check, naming TileRegistryModule, before any default is
     * made.
     */
    public TAUSAppComponent build() {
      if (tileRegistryModule == null) {
        throw new IllegalStateException(
            TileRegistryModule.class.getCanonicalName() + " must be set");
      }
      // Optional modules are created only when still null, so an instance passed to a setter is
      // kept.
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
      if (tAUSModule == null) {
        this.tAUSModule = new TAUSModule();
      }
      // Each build gives a separate graph with its own cached instances. Two builds therefore mean
      // two EventBus and two Gson objects.
      return new DaggerTAUSAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null, so a setter cannot clear a module. A second call
     * replaces the earlier value.
     */
    public Builder nKAppModule(NKAppModule nKAppModule) {
      this.nKAppModule = Preconditions.checkNotNull(nKAppModule);
      return this;
    }

    public Builder tileModule(TileModule tileModule) {
      this.tileModule = Preconditions.checkNotNull(tileModule);
      return this;
    }

    public Builder tileRegistryModule(TileRegistryModule tileRegistryModule) {
      this.tileRegistryModule = Preconditions.checkNotNull(tileRegistryModule);
      return this;
    }

    public Builder parsingModule(ParsingModule parsingModule) {
      this.parsingModule = Preconditions.checkNotNull(parsingModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
