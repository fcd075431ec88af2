/*
 * Builds a fully wired NewsKitDynamicProvider through the dagger.internal.Factory interface. The
 * factory is constructed once with 67 javax.inject.Provider handles and stores each in its own
 * final field. Every call to get() creates a fresh NewsKitDynamicProvider with newInstance() and
 * passes each stored handle to a members-injector method. The first 36 handles go through
 * ScreenKitDynamicProvider_MembersInjector and the last 31 through
 * NewsKitDynamicProvider_MembersInjector. The static create method forwards its arguments to the
 * constructor by position, so the parameter order of create and of the constructor must match
 * exactly.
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

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Callers that ask this Factory for a NewsKitDynamicProvider get a new object from each get()
 * call, because the class keeps no product between calls. It holds only Provider handles and never
 * calls get() on any of them, so neither building the factory nor calling get() creates any of the
 * listed dependencies. Each handle reaches the product object as the handle itself, not as a
 * resolved value.
 */
public final class NewsKitDynamicProvider_Factory implements Factory<NewsKitDynamicProvider> {
  /**
   * Handle for the ConfigProvider dependency, passed to injectConfigProvider as the first
   * injection in get(). Like every field in this class it is assigned once in the constructor and
   * never reassigned, so all products of one factory share the same handle objects.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * One of two Provider<AppParser> fields; the other is nkAppParserProvider. Because the two share
   * a type, only their positions in the constructor and create argument lists decide which handle
   * reaches injectDefaultAppParserProvider and which reaches injectNkAppParserProvider. Swapping
   * them at a call site would still compile.
   */
  private final Provider<AppParser> defaultAppParserProvider;

  /**
   * Shares the Provider<Router> type with nkRouterProvider. The ScreenKit injector receives this
   * one and the NewsKit injector receives the other, and only argument order tells them apart.
   */
  private final Provider<Router> defaultRouterProvider;

  /**
   * Shares the Provider<IntentHelper> type with nkIntentHelperProvider. As with the parser and
   * router pairs, the compiler cannot catch a swap between the two, so keep their argument
   * positions aligned.
   */
  private final Provider<IntentHelper> defaultIntentHelperProvider;

  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  /**
   * Passed to injectDefaultTheaterRepository, whose name has no Provider suffix. The method still
   * receives this Provider handle, not a TheaterRepository value.
   */
  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * Typed with OfflineManager, while nkOfflineManagerProvider below is typed with
   * NKOfflineManager. The two go to different injector classes in get(), the ScreenKit one for
   * this field and the NewsKit one for the other.
   */
  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  private final Provider<FollowManager> defaultFollowManagerProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  /**
   * Handle for an androidx RecyclerView.RecycledViewPool. It goes unchanged to
   * injectDefaultRecycledViewPoolProvider, so get() itself decides nothing about whether products
   * share one pool.
   */
  private final Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider;

  private final Provider<UserManager> defaultUserManagerProvider;

  private final Provider<SKWebViewClient> defaultWebViewClientProvider;

  private final Provider<SKWebChromeClient> defaultWebChromeClientProvider;

  private final Provider<TypefaceCache> defaultTypefaceCacheProvider;

  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;

  /**
   * Handle for the RuntimeFrameStateManager. Like its neighbours it is only forwarded, so the
   * lifetime of the manager depends on how the handle was bound, not on this factory.
   */
  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;

  private final Provider<UiModeHelper> defaultUiModeHelperProvider;

  private final Provider<ColorStyleHelper> defaultColorStyleHelperProvider;

  private final Provider<TextStyleHelper> defaultTextStyleHelperProvider;

  private final Provider<VersionChecker> defaultVersionCheckerProvider;

  private final Provider<DiskCache> defaultDiskCacheProvider;

  /**
   * The field name ends with a single Provider, but it holds a Provider of DomainKeyProvider. The
   * same applies to defaultStorageProvider on the next field, which holds a Provider of
   * StorageProvider.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * First of two Provider<GsonBuilder> fields. This one goes to injectGsonBuilderProvider on the
   * ScreenKit injector, and nkGsonBuilderProvider goes to injectNkGsonBuilderProvider on the
   * NewsKit injector. A swap between them compiles without warning.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Passed to injectDefaultBarStyleApplier. That method name has no Provider suffix, yet it
   * receives this handle rather than a BarStyleApplier.
   */
  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  /**
   * Passed to injectDefaultPersistedScreenManager. That method name also has no Provider suffix,
   * and it too receives the handle itself.
   */
  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  /**
   * Last field injected through ScreenKitDynamicProvider_MembersInjector in get(). The fields
   * above it, from configProvider down, make up the 36 ScreenKit injections.
   */
  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * First field handled by NewsKitDynamicProvider_MembersInjector. In get(), this field and all
   * fields after it are injected only once the 36 ScreenKit calls have finished.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  private final Provider<AppParser> nkAppParserProvider;

  private final Provider<Router> nkRouterProvider;

  private final Provider<IntentHelper> nkIntentHelperProvider;

  /**
   * Typed with NKOfflineManager and sent to injectNkOfflineManagerProvider. It is distinct from
   * defaultOfflineManagerProvider, which carries the OfflineManager type to the ScreenKit
   * injector.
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
   * The field name mentions search results, but its type is Provider<SearchParser>. It is passed
   * to injectDefaultSearchResultParserProvider.
   */
  private final Provider<SearchParser> defaultSearchResultParserProvider;

  private final Provider<SearchRepository> defaultSearchRepositoryProvider;

  /**
   * The field name says file parser, but its element type is SavedFileParser. It is passed to
   * injectDefaultFileParserProvider.
   */
  private final Provider<SavedFileParser> defaultFileParserProvider;

  private final Provider<BookmarkManager> defaultBookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> defaultRecentlyViewedManagerProvider;

  private final Provider<AppRating> defaultAppRatingProvider;

  private final Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

  /**
   * The field name says location manager, but its type is Provider<NKReelLocationManager>. It is
   * forwarded to injectDefaultLocationManagerProvider.
   */
  private final Provider<NKReelLocationManager> defaultLocationManagerProvider;

  private final Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

  private final Provider<PushIntentHandler> defaultPushIntentHandlerProvider;

  /**
   * This field and the next are both Provider<DataService<...>> and differ only in the type
   * argument, TickerInfo here and WeatherInfo next. The compiler still tells them apart at
   * constructor and create call sites, even though generic type arguments are erased at runtime.
   */
  private final Provider<DataService<TickerInfo>> defaultTickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;

  /**
   * The field name mentions media files, but its type is Provider<FileRepository>. It is separate
   * from defaultFileManagerProvider, which holds a FileManager handle.
   */
  private final Provider<FileRepository> defaultMediaFileRepositoryProvider;

  private final Provider<FileManager> defaultFileManagerProvider;

  /**
   * The field holds a javax Provider whose element type, WorkConstraintsProvider, has a name that
   * itself ends in Provider. The same holds for the WorkBackOffProvider field that follows.
   */
  private final Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;

  private final Provider<WorkBackOffProvider> defaultWorkBackOffProvider;

  private final Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;

  /**
   * Last field, matching the last parameter of both the constructor and create. It is also the
   * last handle injected in get().
   */
  private final Provider<DownloadsHelper> defaultDownloadsHelperProvider;

  /**
   * Takes the 67 handles in the same order as the field declarations and stores each one exactly
   * as given. There is no null check, so a null argument is kept and later passed to its injector
   * method by get(). The same Provider type appears twice for AppParser, Router, IntentHelper and
   * GsonBuilder, so callers must keep those positions straight.
   */
  public NewsKitDynamicProvider_Factory(Provider<ConfigProvider> configProvider,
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
      Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider,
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
    // One assignment per parameter. Adding a dependency means touching six places in step: a
    // field, a constructor parameter, this assignment block, a create parameter, the forwarded
    // argument in create, and an injector call in get().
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
   * Each call returns a new NewsKitDynamicProvider, so two calls never return the same object. The
   * method first obtains a bare instance from newInstance(), then makes 67 injector calls, each
   * taking the instance and one stored handle. It returns the instance only after the last call.
   */
  @Override
  public NewsKitDynamicProvider get() {
    // newInstance() runs the no-argument constructor, so no injected member is set yet. The
    // instance must not be handed out until the calls below have run.
    NewsKitDynamicProvider instance = newInstance();
    // Start of the 36 ScreenKitDynamicProvider_MembersInjector calls, which run from
    // configProvider through defaultPersistedScreenPositionerProvider in field order. Each call
    // receives the instance together with one unresolved Provider handle.
    ScreenKitDynamicProvider_MembersInjector.injectConfigProvider(instance, configProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultRouterProvider(instance, defaultRouterProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // Uses the injector method named injectDefaultTheaterRepository, with no Provider suffix,
    // while the field passed in is defaultTheaterRepositoryProvider.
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
    // The ScreenKit GsonBuilder handle goes in here. The separate NewsKit GsonBuilder handle is
    // injected at the start of the next block.
    ScreenKitDynamicProvider_MembersInjector.injectGsonBuilderProvider(instance, gsonBuilderProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    ScreenKitDynamicProvider_MembersInjector.injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    // Start of the 31 NewsKitDynamicProvider_MembersInjector calls. They run only after every
    // ScreenKit injection has been made on the same instance.
    NewsKitDynamicProvider_MembersInjector.injectNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkAppParserProvider(instance, nkAppParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkRouterProvider(instance, nkRouterProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkIntentHelperProvider(instance, nkIntentHelperProvider);
    NewsKitDynamicProvider_MembersInjector.injectNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleParserProvider(instance, defaultArticleParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultArticleRepositoryProvider(instance, defaultArticleRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionParserProvider(instance, defaultEditionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultEditionRepositoryProvider(instance, defaultEditionRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestParserProvider(instance, defaultManifestParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultManifestRepositoryProvider(instance, defaultManifestRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionParserProvider(instance, defaultCollectionParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultCollectionRepositoryProvider(instance, defaultCollectionRepositoryProvider);
    // The field's type is SearchParser, even though both the field and this method use the name
    // SearchResultParser.
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchResultParserProvider(instance, defaultSearchResultParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultSearchRepositoryProvider(instance, defaultSearchRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileParserProvider(instance, defaultFileParserProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultBookmarkManagerProvider(instance, defaultBookmarkManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultRecentlyViewedManagerProvider(instance, defaultRecentlyViewedManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultAppRatingProvider(instance, defaultAppRatingProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultInterstitialTriggerProvider(instance, defaultInterstitialTriggerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultLocationManagerProvider(instance, defaultLocationManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPermissionsManagerProvider(instance, defaultPermissionsManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultPushIntentHandlerProvider(instance, defaultPushIntentHandlerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultTickerServiceProvider(instance, defaultTickerServiceProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWeatherServiceProvider(instance, defaultWeatherServiceProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultMediaFileRepositoryProvider(instance, defaultMediaFileRepositoryProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultFileManagerProvider(instance, defaultFileManagerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkConstraintsProvider(instance, defaultWorkConstraintsProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultWorkBackOffProvider(instance, defaultWorkBackOffProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsSchedulerProvider(instance, defaultDownloadsSchedulerProvider);
    NewsKitDynamicProvider_MembersInjector.injectDefaultDownloadsHelperProvider(instance, defaultDownloadsHelperProvider);
    // The instance is returned only after all 67 injector calls finish. If any call throws, get()
    // returns nothing and the partly filled object is not handed out.
    return instance;
  }

  /**
   * Static entry point that takes the same 67 handles, in the same order, as the constructor and
   * forwards them unchanged. Since the arguments are matched only by position, the parameter lists
   * of create and the constructor must stay in step.
   */
  public static NewsKitDynamicProvider_Factory create(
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
    // Passes every parameter straight to the constructor in declaration order, from configProvider
    // down to defaultDownloadsHelperProvider. Each call to create returns a new factory.
    return new NewsKitDynamicProvider_Factory(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultRecycledViewPoolProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider, nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, defaultArticleParserProvider, defaultArticleRepositoryProvider, defaultEditionParserProvider, defaultEditionRepositoryProvider, defaultManifestParserProvider, defaultManifestRepositoryProvider, defaultCollectionParserProvider, defaultCollectionRepositoryProvider, defaultSearchResultParserProvider, defaultSearchRepositoryProvider, defaultFileParserProvider, defaultBookmarkManagerProvider, defaultRecentlyViewedManagerProvider, defaultAppRatingProvider, defaultInterstitialTriggerProvider, defaultLocationManagerProvider, defaultPermissionsManagerProvider, defaultPushIntentHandlerProvider, defaultTickerServiceProvider, defaultWeatherServiceProvider, defaultMediaFileRepositoryProvider, defaultFileManagerProvider, defaultWorkConstraintsProvider, defaultWorkBackOffProvider, defaultDownloadsSchedulerProvider, defaultDownloadsHelperProvider);
  }

  /**
   * Returns a NewsKitDynamicProvider built with its no-argument constructor and no members
   * injected. get() uses it as the first step before running the injector calls.
   */
  public static NewsKitDynamicProvider newInstance() {
    // A caller using this directly gets an object whose injected members are not set until the
    // matching injector methods have been run on it.
    return new NewsKitDynamicProvider();
  }
}
