/*
 * Injects dependency providers into an existing NewsKitDynamicProvider object and implements
 * Dagger's MembersInjector contract. The constructor, or the static create method, captures 67
 * javax.inject.Provider objects, and injectMembers later copies each one onto a target instance.
 * The first 36 go through static helpers on ScreenKitDynamicProvider_MembersInjector. The other 31
 * go through this class's own static inject methods, each of which assigns one field directly.
 * Only Provider objects are handed over: get() is never called, so no dependency is built during
 * injection and the target decides when to resolve each one.
 */
package com.sylavel.newskit.di.app;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field and keeps no other state, so one injector can fill any
 * number of NewsKitDynamicProvider instances. Every field is final and set once, in the
 * constructor, so the providers handed out never change after construction.
 */
public final class NewsKitDynamicProvider_MembersInjector implements MembersInjector<NewsKitDynamicProvider> {
  /**
   * The fields from here through defaultPersistedScreenPositionerProvider feed the 36
   * ScreenKitDynamicProvider_MembersInjector calls at the top of injectMembers. Which instance
   * field each of those ends up in is decided by that class, not here.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * Has the same type as nkAppParserProvider. The two are kept apart only by their position in the
   * constructor and create argument lists and by which inject call receives them, so the compiler
   * cannot catch a swap between them.
   */
  private final Provider<AppParser> defaultAppParserProvider;

  /**
   * Shares the Provider<Router> type with nkRouterProvider, so the same ordering care as for the
   * two AppParser providers applies.
   */
  private final Provider<Router> defaultRouterProvider;

  /**
   * Shares its type with nkIntentHelperProvider. This one goes to the ScreenKit helper, and the nk
   * one goes to injectNkIntentHelperProvider.
   */
  private final Provider<IntentHelper> defaultIntentHelperProvider;

  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * Typed to the ScreenKit OfflineManager. It is separate from nkOfflineManagerProvider, which is
   * typed to NKOfflineManager, and the two are written to different places on the instance.
   */
  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  private final Provider<FollowManager> defaultFollowManagerProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  /**
   * Provider for AndroidX's nested RecyclerView.RecycledViewPool class; the RecyclerView import is
   * what lets this nested name resolve.
   */
  private final Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider;

  private final Provider<UserManager> defaultUserManagerProvider;

  private final Provider<SKWebViewClient> defaultWebViewClientProvider;

  private final Provider<SKWebChromeClient> defaultWebChromeClientProvider;

  private final Provider<TypefaceCache> defaultTypefaceCacheProvider;

  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

  private final Provider<UiModeHelper> defaultUiModeHelperProvider;

  private final Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  private final Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  private final Provider<VersionChecker> defaultVersionCheckerProvider;

  private final Provider<DiskCache> defaultDiskCacheProvider;

  /**
   * Despite the name, this holds a Provider of a DomainKeyProvider, not a DomainKeyProvider
   * itself, so callers get the object through get().
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  /**
   * As with the domain key field above, this is a Provider wrapping a StorageProvider, one level
   * of indirection beyond what the name suggests.
   */
  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * One of two Provider<GsonBuilder> fields. This one goes to injectGsonBuilderProvider on the
   * ScreenKit side; nkGsonBuilderProvider goes to this class's injectNkGsonBuilderProvider.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * Each field from here to the end is written by a static method in this class. Adding a field to
   * this group needs matching entries in five places: the field itself, a constructor parameter, a
   * create parameter, an assignment and an injectMembers call.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  private final Provider<AppParser> nkAppParserProvider;

  private final Provider<Router> nkRouterProvider;

  private final Provider<IntentHelper> nkIntentHelperProvider;

  /**
   * Typed to NKOfflineManager, and injectNkOfflineManagerProvider requires exactly that type, so a
   * plain OfflineManager provider cannot be passed in its place.
   */
  private final Provider<NKOfflineManager> nkOfflineManagerProvider;

  private final Provider<ArticleParser> defaultArticleParserProvider;

  private final Provider<ArticleRepository> defaultArticleRepositoryProvider;

  private final Provider<EditionParser> defaultEditionParserProvider;

  private final Provider<EditionRepository> defaultEditionRepositoryProvider;

  private final Provider<ManifestParser> defaultManifestParserProvider;

  private final Provider<ManifestRepository> defaultManifestRepositoryProvider;

  private final Provider<CollectionParser> defaultCollectionParserProvider;

  private final Provider<CollectionRepository> defaultCollectionRepositoryProvider;

  /**
   * Typed SearchParser even though the field and its inject method use the name
   * defaultSearchResultParserProvider. The InjectedFieldSignature string follows the field name,
   * not the type.
   */
  private final Provider<SearchParser> defaultSearchResultParserProvider;

  private final Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * Holds a SavedFileParser provider under the name defaultFileParserProvider, and the setter
   * keeps that name.
   */
  private final Provider<SavedFileParser> defaultFileParserProvider;

  private final Provider<BookmarkManager> defaultBookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  private final Provider<AppRating> defaultAppRatingProvider;

  private final Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * Holds an NKReelLocationManager provider under the name defaultLocationManagerProvider.
   */
  private final Provider<NKReelLocationManager> defaultLocationManagerProvider;

  private final Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private final Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * The ticker and weather providers differ only by DataService's type argument. Generic checking
   * makes swapping them a compile error here, although both are the same raw Provider at run time.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * A FileRepository provider stored as defaultMediaFileRepositoryProvider, separate from
   * defaultFileManagerProvider, which holds a FileManager.
   */
  private final Provider<FileRepository> defaultMediaFileRepositoryProvider;

  private final Provider<FileManager> defaultFileManagerProvider;

  /**
   * The last four fields are the downloads group. Each is itself a Provider, so
   * defaultWorkConstraintsProvider is a Provider<WorkConstraintsProvider> and needs get() before
   * it can be used.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  private final Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  private final Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  private final Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Stores each argument in the field of the same name and does nothing else. No argument is
   * checked for null and get() is never called, so a null Provider is kept and later written onto
   * the target as null. The parameter order is fixed and shared with create. Four type pairs
   * (AppParser, Router, IntentHelper, GsonBuilder) accept each other's values, so reordering those
   * parameters still compiles but wires the wrong provider.
   */
  public NewsKitDynamicProvider_MembersInjector(Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider,
      Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider,
      Provider<NKOfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<NKReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // The assignments follow parameter order one for one. With 67 of them, checking that every
    // field appears exactly once is the quickest way to spot a missing or doubled line.
    this.configProvider = configProvider;
    this.defaultAppParserProvider = defaultAppParserProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.defaultIntentHelperProvider = defaultIntentHelperProvider;
    this.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
    this.defaultTheaterParserProvider = defaultTheaterParserProvider;
    this.defaultTheaterRepositoryProvider = defaultTheaterRepositoryProvider;
    this.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
    this.defaultImageLoaderProvider = defaultImageLoaderProvider;
    this.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
    this.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
    this.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
    this.defaultFollowManagerProvider = defaultFollowManagerProvider;
    this.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
    this.defaultRecycledViewPoolProvider = defaultRecycledViewPoolProvider;
    this.defaultUserManagerProvider = defaultUserManagerProvider;
    this.defaultWebViewClientProvider = defaultWebViewClientProvider;
    this.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
    this.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
    this.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
    this.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
    this.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
    this.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
    this.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
    this.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
    this.defaultDiskCacheProvider = defaultDiskCacheProvider;
    this.defaultDomainKeyProvider = defaultDomainKeyProvider;
    this.defaultStorageProvider = defaultStorageProvider;
    this.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
    this.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
    this.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
    this.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
    // This and nkGsonBuilderProvider, four lines below, take separate arguments even though they
    // share a type, so two different builders can reach the instance.
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplierProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManagerProvider;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    this.nkGsonBuilderProvider = nkGsonBuilderProvider;
    this.nkAppParserProvider = nkAppParserProvider;
    this.nkRouterProvider = nkRouterProvider;
    this.nkIntentHelperProvider = nkIntentHelperProvider;
    this.nkOfflineManagerProvider = nkOfflineManagerProvider;
    this.defaultArticleParserProvider = defaultArticleParserProvider;
    this.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
    this.defaultEditionParserProvider = defaultEditionParserProvider;
    this.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
    this.defaultManifestParserProvider = defaultManifestParserProvider;
    this.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
    this.defaultCollectionParserProvider = defaultCollectionParserProvider;
    this.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
    this.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
    this.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
    this.defaultFileParserProvider = defaultFileParserProvider;
    this.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
    this.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
    this.defaultAppRatingProvider = defaultAppRatingProvider;
    this.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
    this.defaultLocationManagerProvider = defaultLocationManagerProvider;
    this.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
    this.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
    this.defaultTickerServiceProvider = defaultTickerServiceProvider;
    this.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
    this.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
    this.defaultFileManagerProvider = defaultFileManagerProvider;
    this.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
    this.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
    this.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
    this.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface. It forwards all 67
   * arguments to the constructor in the same order and adds no logic, so callers never depend on
   * the concrete class.
   */
  public static MembersInjector<NewsKitDynamicProvider> create(
      Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<TheaterParser> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepositoryProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<FollowManager> defaultFollowManagerProvider,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider,
      Provider<BitmapSaver> defaultBitmapSaverProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> defaultBarStyleApplierProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser> nkAppParserProvider,
      Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider,
      Provider<NKOfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> defaultArticleParserProvider,
      Provider<ArticleRepository> defaultArticleRepositoryProvider,
      Provider<EditionParser> defaultEditionParserProvider,
      Provider<EditionRepository> defaultEditionRepositoryProvider,
      Provider<ManifestParser> defaultManifestParserProvider,
      Provider<ManifestRepository> defaultManifestRepositoryProvider,
      Provider<CollectionParser> defaultCollectionParserProvider,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider,
      Provider<SearchParser> defaultSearchResultParserProvider,
      Provider<SearchRepository> defaultSearchRepositoryProvider,
      Provider<SavedFileParser> defaultFileParserProvider,
      Provider<BookmarkManager> defaultBookmarkManagerProvider,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider,
      Provider<AppRating> defaultAppRatingProvider,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider,
      Provider<NKReelLocationManager> defaultLocationManagerProvider,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider,
      Provider<FileRepository> defaultMediaFileRepositoryProvider,
      Provider<FileManager> defaultFileManagerProvider,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    // This argument list must mirror the constructor's parameter list exactly. For the same-typed
    // pairs, this order alone decides which field each provider lands in.
    return new NewsKitDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultRecycledViewPoolProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider, defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider, defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider, defaultSearchResultParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider, defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider, defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider, defaultPushIntentHandlerProvider, defaultTickerServiceProvider, defaultWeatherServiceProvider, defaultMediaFileRepositoryProvider, defaultFileManagerProvider, defaultWorkConstraintsProvider, defaultWorkBackOffProvider, defaultDownloadsSchedulerProvider, defaultDownloadsHelperProvider);
  }

  /**
   * Copies every stored Provider onto the given instance in two phases: fields handled by
   * ScreenKit first, then this class's own fields. Calling it again on the same instance writes
   * the same Provider objects again, so repeated injection changes nothing. Nothing checks
   * instance for null, and a null target throws no later than injectNkGsonBuilderProvider, which
   * assigns a field on it.
   */
  @Override
  public void injectMembers(NewsKitDynamicProvider instance) {
    // The 36 calls from here delegate to ScreenKitDynamicProvider_MembersInjector's static helpers
    // and pass this injector's Provider unchanged. Which field each helper writes is decided in
    // that class.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // The helper names are not uniform: this one, the bar style call and the persisted screen
    // manager call lack the Provider suffix, so search by exact name when tracing them.
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRecycledViewPoolProvider(instance, defaultRecycledViewPoolProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultStorageProvider(instance, defaultStorageProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    // The ScreenKit GsonBuilder provider goes in here. The separate nk builder is handled at the
    // very start of the second phase.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    // Second phase: each call below runs one of this class's static methods, and each assigns a
    // different field, so their relative order does not change the result. For example, after
    // injectMembers(p), p.nkGsonBuilderProvider is the same object as this injector's
    // nkGsonBuilderProvider field.
    injectNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    injectNkAppParserProvider(instance, nkAppParserProvider);
    injectNkRouterProvider(instance, nkRouterProvider);
    injectNkIntentHelperProvider(instance, nkIntentHelperProvider);
    injectNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    // The calls below follow field declaration order. The static methods themselves are declared
    // with the default names alphabetically first and the nk names after, so the two orders differ
    // when reading top to bottom.
    injectDefaultArticleParserProvider(instance, defaultArticleParserProvider);
    injectDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider);
    injectDefaultEditionParserProvider(instance, defaultEditionParserProvider);
    injectDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider);
    injectDefaultManifestParserProvider(instance, defaultManifestParserProvider);
    injectDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider);
    injectDefaultCollectionParserProvider(instance, defaultCollectionParserProvider);
    injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider);
    injectDefaultSearchResultParserProvider(instance, defaultSearchResultParserProvider);
    injectDefaultSearchRepositoryProvider(instance, defaultSearchRepositoryProvider);
    injectDefaultFileParserProvider(instance, defaultFileParserProvider);
    injectDefaultBookmarkManagerProvider(instance, defaultBookmarkManagerProvider);
    injectDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManagerProvider);
    injectDefaultAppRatingProvider(instance, defaultAppRatingProvider);
    injectDefaultInterstitialTriggerProvider(instance, defaultInterstitialTriggerProvider);
    injectDefaultLocationManagerProvider(instance, defaultLocationManagerProvider);
    injectDefaultPermissionsManagerProvider(instance, defaultPermissionsManagerProvider);
    injectDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandlerProvider);
    injectDefaultTickerServiceProvider(instance, defaultTickerServiceProvider);
    injectDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider);
    injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider);
    injectDefaultFileManagerProvider(instance, defaultFileManagerProvider);
    injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider);
    injectDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider);
    injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider);
    // The last assignment. Once it returns, all 67 Provider references are on the instance and
    // none of them has been resolved yet.
    injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider);
  }

  /**
   * Like every static inject method below, this writes one Provider straight into a field of the
   * instance, so that field must be visible from this package. The InjectedFieldSignature string
   * names that exact field, so renaming it means changing the string, the assignment and the
   * method name together. Because the method is public and static, another injector can reuse it
   * the same way this class calls the ScreenKit helpers.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultAppRatingProvider")
  @NewsKit
  public static void injectDefaultAppRatingProvider(NewsKitDynamicProvider instance,
      Provider<AppRating> defaultAppRatingProvider) {
    instance.defaultAppRatingProvider = defaultAppRatingProvider;
  }

  /**
   * Assigns only the article parser field. The paired repository provider has its own method
   * below, so setting one leaves the other as it was.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultArticleParserProvider")
  @NewsKit
  public static void injectDefaultArticleParserProvider(NewsKitDynamicProvider instance,
      Provider<ArticleParser> defaultArticleParserProvider) {
    instance.defaultArticleParserProvider = defaultArticleParserProvider;
  }

  /**
   * Stores the Provider, not an ArticleRepository, so when and how often a repository is created
   * is left to that Provider's get().
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultArticleRepositoryProvider")
  @NewsKit
  public static void injectDefaultArticleRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ArticleRepository> defaultArticleRepositoryProvider) {
    instance.defaultArticleRepositoryProvider = defaultArticleRepositoryProvider;
  }

  /**
   * Overwrites whatever the bookmark manager field held before; calling it twice keeps only the
   * second Provider.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultBookmarkManagerProvider")
  @NewsKit
  public static void injectDefaultBookmarkManagerProvider(NewsKitDynamicProvider instance,
      Provider<BookmarkManager> defaultBookmarkManagerProvider) {
    instance.defaultBookmarkManagerProvider = defaultBookmarkManagerProvider;
  }

  /**
   * Independent of the collection repository setter below. injectMembers calls the parser setter
   * first, but neither reads the other, so the order is free.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultCollectionParserProvider")
  @NewsKit
  public static void injectDefaultCollectionParserProvider(NewsKitDynamicProvider instance,
      Provider<CollectionParser> defaultCollectionParserProvider) {
    instance.defaultCollectionParserProvider = defaultCollectionParserProvider;
  }

  /**
   * Sets only the collection repository field and returns nothing, so a caller that needs
   * confirmation has to read the field back.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultCollectionRepositoryProvider")
  @NewsKit
  public static void injectDefaultCollectionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<CollectionRepository> defaultCollectionRepositoryProvider) {
    instance.defaultCollectionRepositoryProvider = defaultCollectionRepositoryProvider;
  }

  /**
   * Alphabetical placement puts the downloads helper setter near the top, although injectMembers
   * calls it last.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultDownloadsHelperProvider")
  @NewsKit
  public static void injectDefaultDownloadsHelperProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsHelper> defaultDownloadsHelperProvider) {
    instance.defaultDownloadsHelperProvider = defaultDownloadsHelperProvider;
  }

  /**
   * injectMembers calls the scheduler setter just before the helper setter. Neither reads the
   * other's field, so swapping those two calls would give the same instance state.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultDownloadsSchedulerProvider")
  @NewsKit
  public static void injectDefaultDownloadsSchedulerProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider) {
    instance.defaultDownloadsSchedulerProvider = defaultDownloadsSchedulerProvider;
  }

  /**
   * Sets only the edition parser field; the edition repository has a separate setter and a
   * separate constructor argument.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultEditionParserProvider")
  @NewsKit
  public static void injectDefaultEditionParserProvider(NewsKitDynamicProvider instance,
      Provider<EditionParser> defaultEditionParserProvider) {
    instance.defaultEditionParserProvider = defaultEditionParserProvider;
  }

  /**
   * Assigns the EditionRepository provider as given; a null argument is stored as null with no
   * check.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultEditionRepositoryProvider")
  @NewsKit
  public static void injectDefaultEditionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<EditionRepository> defaultEditionRepositoryProvider) {
    instance.defaultEditionRepositoryProvider = defaultEditionRepositoryProvider;
  }

  /**
   * Holds a FileManager provider, a different type from the FileRepository that the media file
   * repository setter takes.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultFileManagerProvider")
  @NewsKit
  public static void injectDefaultFileManagerProvider(NewsKitDynamicProvider instance,
      Provider<FileManager> defaultFileManagerProvider) {
    instance.defaultFileManagerProvider = defaultFileManagerProvider;
  }

  /**
   * The parameter type is SavedFileParser, while the method and field names say FileParser. The
   * signature string follows the field name.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultFileParserProvider")
  @NewsKit
  public static void injectDefaultFileParserProvider(NewsKitDynamicProvider instance,
      Provider<SavedFileParser> defaultFileParserProvider) {
    instance.defaultFileParserProvider = defaultFileParserProvider;
  }

  /**
   * Assigns the InterstitialTrigger provider, one of the single-field setters in the UI group
   * alongside bookmarks and app rating.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultInterstitialTriggerProvider")
  @NewsKit
  public static void injectDefaultInterstitialTriggerProvider(NewsKitDynamicProvider instance,
      Provider<InterstitialTrigger> defaultInterstitialTriggerProvider) {
    instance.defaultInterstitialTriggerProvider = defaultInterstitialTriggerProvider;
  }

  /**
   * Takes the NKReelLocationManager type under a LocationManager name, so a provider of any other
   * location type will not compile here.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultLocationManagerProvider")
  @NewsKit
  public static void injectDefaultLocationManagerProvider(NewsKitDynamicProvider instance,
      Provider<NKReelLocationManager> defaultLocationManagerProvider) {
    instance.defaultLocationManagerProvider = defaultLocationManagerProvider;
  }

  /**
   * Manifest parsing and the manifest repository get separate providers. This setter touches only
   * the parser field.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultManifestParserProvider")
  @NewsKit
  public static void injectDefaultManifestParserProvider(NewsKitDynamicProvider instance,
      Provider<ManifestParser> defaultManifestParserProvider) {
    instance.defaultManifestParserProvider = defaultManifestParserProvider;
  }

  /**
   * Sets the ManifestRepository provider; the manifest parser field set just above is left
   * unchanged.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultManifestRepositoryProvider")
  @NewsKit
  public static void injectDefaultManifestRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ManifestRepository> defaultManifestRepositoryProvider) {
    instance.defaultManifestRepositoryProvider = defaultManifestRepositoryProvider;
  }

  /**
   * The name says media file, but the type is FileRepository, so any FileRepository provider is
   * accepted.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultMediaFileRepositoryProvider")
  @NewsKit
  public static void injectDefaultMediaFileRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<FileRepository> defaultMediaFileRepositoryProvider) {
    instance.defaultMediaFileRepositoryProvider = defaultMediaFileRepositoryProvider;
  }

  /**
   * Assigns the NKPermissionsManager provider; the type is fixed, so a generic permissions type
   * cannot be passed.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultPermissionsManagerProvider")
  @NewsKit
  public static void injectDefaultPermissionsManagerProvider(NewsKitDynamicProvider instance,
      Provider<NKPermissionsManager> defaultPermissionsManagerProvider) {
    instance.defaultPermissionsManagerProvider = defaultPermissionsManagerProvider;
  }

  /**
   * Writes the PushIntentHandler provider without resolving it, so no handler exists until
   * something on the instance calls get().
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultPushIntentHandlerProvider")
  @NewsKit
  public static void injectDefaultPushIntentHandlerProvider(NewsKitDynamicProvider instance,
      Provider<PushIntentHandler> defaultPushIntentHandlerProvider) {
    instance.defaultPushIntentHandlerProvider = defaultPushIntentHandlerProvider;
  }

  /**
   * Assigns the RecentlyViewedManager provider; repeated calls simply replace the stored
   * reference.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultRecentlyViewedManagerProvider")
  @NewsKit
  public static void injectDefaultRecentlyViewedManagerProvider(NewsKitDynamicProvider instance,
      Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider) {
    instance.defaultRecentlyViewedManagerProvider = defaultRecentlyViewedManagerProvider;
  }

  /**
   * Declared before the search result parser setter because of alphabetical order, yet
   * injectMembers calls it after that setter.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultSearchRepositoryProvider")
  @NewsKit
  public static void injectDefaultSearchRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<SearchRepository> defaultSearchRepositoryProvider) {
    instance.defaultSearchRepositoryProvider = defaultSearchRepositoryProvider;
  }

  /**
   * Takes Provider<SearchParser> for the field named with SearchResult. In injectMembers this call
   * comes before the search repository call.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultSearchResultParserProvider")
  @NewsKit
  public static void injectDefaultSearchResultParserProvider(NewsKitDynamicProvider instance,
      Provider<SearchParser> defaultSearchResultParserProvider) {
    instance.defaultSearchResultParserProvider = defaultSearchResultParserProvider;
  }

  /**
   * The TickerInfo type argument keeps this setter from accepting the weather service provider by
   * mistake.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultTickerServiceProvider")
  @NewsKit
  public static void injectDefaultTickerServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<TickerInfo>> defaultTickerServiceProvider) {
    instance.defaultTickerServiceProvider = defaultTickerServiceProvider;
  }

  /**
   * The WeatherInfo counterpart of the ticker setter; the two fields share the DataService type
   * and differ only in type argument.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultWeatherServiceProvider")
  @NewsKit
  public static void injectDefaultWeatherServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider) {
    instance.defaultWeatherServiceProvider = defaultWeatherServiceProvider;
  }

  /**
   * Stores a Provider of WorkBackOffProvider, so a caller needs two steps, get() and then the
   * provider's own methods, to reach back-off settings.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultWorkBackOffProvider")
  @NewsKit
  public static void injectDefaultWorkBackOffProvider(NewsKitDynamicProvider instance,
      Provider<WorkBackOffProvider> defaultWorkBackOffProvider) {
    instance.defaultWorkBackOffProvider = defaultWorkBackOffProvider;
  }

  /**
   * Sets the work constraints field. injectMembers calls this just before the back-off setter, and
   * each touches only its own field.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.defaultWorkConstraintsProvider")
  @NewsKit
  public static void injectDefaultWorkConstraintsProvider(NewsKitDynamicProvider instance,
      Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider) {
    instance.defaultWorkConstraintsProvider = defaultWorkConstraintsProvider;
  }

  /**
   * First of the nk setters. This field is separate from the ScreenKit default app parser, so the
   * instance can hold two different Provider<AppParser> values.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkAppParserProvider")
  @NewsKit
  public static void injectNkAppParserProvider(NewsKitDynamicProvider instance,
      Provider<AppParser> nkAppParserProvider) {
    instance.nkAppParserProvider = nkAppParserProvider;
  }

  /**
   * Called first in the second phase of injectMembers, straight after the ScreenKit gson builder
   * helper has run.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkGsonBuilderProvider")
  @NewsKit
  public static void injectNkGsonBuilderProvider(NewsKitDynamicProvider instance,
      Provider<GsonBuilder> nkGsonBuilderProvider) {
    instance.nkGsonBuilderProvider = nkGsonBuilderProvider;
  }

  /**
   * Keeps the nk intent helper apart from the ScreenKit default one; both have the same type and
   * only the field name tells them apart.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkIntentHelperProvider")
  @NewsKit
  public static void injectNkIntentHelperProvider(NewsKitDynamicProvider instance,
      Provider<IntentHelper> nkIntentHelperProvider) {
    instance.nkIntentHelperProvider = nkIntentHelperProvider;
  }

  /**
   * Requires NKOfflineManager rather than the ScreenKit OfflineManager taken by the default
   * offline manager helper.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkOfflineManagerProvider")
  @NewsKit
  public static void injectNkOfflineManagerProvider(NewsKitDynamicProvider instance,
      Provider<NKOfflineManager> nkOfflineManagerProvider) {
    instance.nkOfflineManagerProvider = nkOfflineManagerProvider;
  }

  /**
   * The last method in the class; injectMembers calls it third in the second phase, after the gson
   * builder and app parser setters.
   */
  @InjectedFieldSignature("com.sylavel.newskit.di.app.NewsKitDynamicProvider.nkRouterProvider")
  @NewsKit
  public static void injectNkRouterProvider(NewsKitDynamicProvider instance,
      Provider<Router> nkRouterProvider) {
    instance.nkRouterProvider = nkRouterProvider;
  }
}
