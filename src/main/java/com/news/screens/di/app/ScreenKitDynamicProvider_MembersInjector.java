/*
 * Fills the dependency fields of a ScreenKitDynamicProvider with javax.inject providers rather
 * than built objects, so the target can obtain each dependency later by calling get(). The
 * injector is built once, through create or the constructor, with all thirty-six providers and
 * keeps them in final fields. injectMembers then copies every one onto a target by calling the
 * matching static inject method. Each static method writes exactly one target field and nothing
 * else, and no provider is asked for a value during injection. The calls can therefore run in any
 * order, and object creation waits until the target itself reads a provider.
 */
package com.news.screens.di.app;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for ScreenKitDynamicProvider: one instance is
 * created with its providers, then any target object can be passed to injectMembers. All fields
 * are final and set once in the constructor, so one instance can inject many targets, and every
 * target receives the same provider objects. The static methods assign target fields directly.
 * That only compiles because the target class sits in this same package and its fields are at
 * least package-private.
 */
public final class ScreenKitDynamicProvider_MembersInjector implements MembersInjector<ScreenKitDynamicProvider> {
  /**
   * Source for the target's configProvider field. Like every field here, it holds the Provider
   * itself, never a resolved value, and is read only when injectMembers forwards it.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<AppParser> defaultAppParserProvider;

  private final Provider<Router> defaultRouterProvider;

  private final Provider<IntentHelper> defaultIntentHelperProvider;

  private final Provider<AppRepository> defaultAppRepositoryProvider;

  private final Provider<TheaterParser> defaultTheaterParserProvider;

  /**
   * Stored under a name ending in Provider, but injectMembers writes it to the target field called
   * defaultTheaterRepository, without that suffix; a rename on either side must keep
   * injectDefaultTheaterRepository in step.
   */
  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  private final Provider<OfflineManager> defaultOfflineManagerProvider;

  private final Provider<ImageLoader> defaultImageLoaderProvider;

  private final Provider<FrameInjector> defaultFrameInjectorProvider;

  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;

  private final Provider<PaywallManager> defaultPaywallManagerProvider;

  private final Provider<FollowManager> defaultFollowManagerProvider;

  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;

  /**
   * Typed with the nested RecyclerView.RecycledViewPool class; the single import of RecyclerView
   * is what lets this nested name resolve.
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
   * Named without a trailing Provider because the dependency type is DomainKeyProvider itself, so
   * this is a provider of a DomainKeyProvider; it maps to the target field of the same name.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;

  /**
   * Likewise a Provider of a StorageProvider, written to the target field defaultStorageProvider.
   */
  private final Provider<StorageProvider> defaultStorageProvider;

  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;

  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;

  private final Provider<BitmapSaver> defaultBitmapSaverProvider;

  /**
   * Supplies Gson's GsonBuilder. Only the Provider is stored, so whether the target sees one
   * shared builder or a fresh one on each get() is decided by the binding behind that provider,
   * not here.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Forwarded to the target field defaultBarStyleApplier, which, unlike most target fields, lacks
   * the Provider suffix used here.
   */
  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  /**
   * Forwarded to the target field defaultPersistedScreenManager, another target field without the
   * Provider suffix this injector's name carries.
   */
  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  /**
   * Last of the thirty-six providers; it is the final parameter of both the constructor and
   * create, and its injection is the final call in injectMembers.
   */
  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;

  /**
   * Takes one provider per dependency in a fixed order and stores each unchanged. No argument is
   * checked, so a null provider is kept as null and later copied onto the target as null. All
   * thirty-six parameter types are distinct parameterizations of Provider, so passing two
   * arguments in swapped order fails to compile rather than silently crossing dependencies.
   */
  public ScreenKitDynamicProvider_MembersInjector(
      Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider,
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
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider) {
    // Plain assignments in parameter order; nothing here calls get(), so building the injector
    // never creates any dependency.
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
  }

  /**
   * Static factory that forwards all thirty-six providers, in the same order, to the constructor.
   * It returns the result as the MembersInjector interface, so callers depend only on that
   * contract and not on this concrete class.
   */
  public static MembersInjector<ScreenKitDynamicProvider> create(
      Provider<ConfigProvider> configProvider,
      Provider<AppParser> defaultAppParserProvider,
      Provider<Router> defaultRouterProvider,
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
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider) {
    // Each call builds a new injector; two calls with the same providers give distinct injectors
    // that write identical values onto their targets.
    return new ScreenKitDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepositoryProvider, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultRecycledViewPoolProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplierProvider, defaultPersistedScreenManagerProvider, defaultPersistedScreenPositionerProvider);
  }

  /**
   * Copies every stored provider onto the given target by delegating to the static inject methods,
   * one per field. The target must be non-null: the first assignment dereferences it, so a null
   * instance ends in a NullPointerException before any field is set. Calling this again on the
   * same target overwrites each field with the same provider objects, leaving the target as it
   * was.
   */
  @Override
  public void injectMembers(ScreenKitDynamicProvider instance) {
    // Order follows field declaration only. Each step is a single assignment with no call to
    // get(), so reordering these lines would not change the result.
    injectConfigProvider(instance, configProvider);
    injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    injectDefaultRouterProvider(instance, defaultRouterProvider);
    injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    // The method name follows the target field, not this class's field, which is why it reads
    // injectDefaultTheaterRepository while the argument is defaultTheaterRepositoryProvider.
    injectDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    injectDefaultRecycledViewPoolProvider(instance, defaultRecycledViewPoolProvider);
    injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    injectDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    injectDefaultStorageProvider(instance, defaultStorageProvider);
    injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProvider);
    injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    // Only the provider moves here; this injector neither creates nor configures any GsonBuilder.
    injectGsonBuilderProvider(instance, gsonBuilderProvider);
    injectDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    // Final step; once it returns, all thirty-six target fields hold the providers given to this
    // injector.
    injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
  }

  /**
   * Writes one provider into the target's configProvider field. The InjectedFieldSignature string
   * records the fully qualified name of the field being written. It is a plain string, so renaming
   * the class or field does not update it automatically. Being static and taking the target as an
   * argument, the method can set just this field on its own, without building an injector.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.configProvider")
  public static void injectConfigProvider(ScreenKitDynamicProvider instance,
      Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultAppParserProvider")
  public static void injectDefaultAppParserProvider(ScreenKitDynamicProvider instance,
      Provider<AppParser> defaultAppParserProvider) {
    instance.defaultAppParserProvider = defaultAppParserProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRouterProvider")
  public static void injectDefaultRouterProvider(ScreenKitDynamicProvider instance,
      Provider<Router> defaultRouterProvider) {
    instance.defaultRouterProvider = defaultRouterProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultIntentHelperProvider")
  public static void injectDefaultIntentHelperProvider(ScreenKitDynamicProvider instance,
      Provider<IntentHelper> defaultIntentHelperProvider) {
    instance.defaultIntentHelperProvider = defaultIntentHelperProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultAppRepositoryProvider")
  public static void injectDefaultAppRepositoryProvider(ScreenKitDynamicProvider instance,
      Provider<AppRepository> defaultAppRepositoryProvider) {
    instance.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterParserProvider")
  public static void injectDefaultTheaterParserProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterParser> defaultTheaterParserProvider) {
    instance.defaultTheaterParserProvider = defaultTheaterParserProvider;
  }

  /**
   * The signature string and the assignment both use defaultTheaterRepository. This is one of
   * three inject methods whose parameter name differs from the injector field passed to it in
   * injectMembers.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterRepository")
  public static void injectDefaultTheaterRepository(ScreenKitDynamicProvider instance,
      Provider<TheaterRepository> defaultTheaterRepository) {
    instance.defaultTheaterRepository = defaultTheaterRepository;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultOfflineManagerProvider")
  public static void injectDefaultOfflineManagerProvider(ScreenKitDynamicProvider instance,
      Provider<OfflineManager> defaultOfflineManagerProvider) {
    instance.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultImageLoaderProvider")
  public static void injectDefaultImageLoaderProvider(ScreenKitDynamicProvider instance,
      Provider<ImageLoader> defaultImageLoaderProvider) {
    instance.defaultImageLoaderProvider = defaultImageLoaderProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultFrameInjectorProvider")
  public static void injectDefaultFrameInjectorProvider(ScreenKitDynamicProvider instance,
      Provider<FrameInjector> defaultFrameInjectorProvider) {
    instance.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultAnalyticsManagerProvider")
  public static void injectDefaultAnalyticsManagerProvider(ScreenKitDynamicProvider instance,
      Provider<AnalyticsManager> defaultAnalyticsManagerProvider) {
    instance.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultPaywallManagerProvider")
  public static void injectDefaultPaywallManagerProvider(ScreenKitDynamicProvider instance,
      Provider<PaywallManager> defaultPaywallManagerProvider) {
    instance.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultFollowManagerProvider")
  public static void injectDefaultFollowManagerProvider(ScreenKitDynamicProvider instance,
      Provider<FollowManager> defaultFollowManagerProvider) {
    instance.defaultFollowManagerProvider = defaultFollowManagerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRecyclerViewStrategyProvider")
  public static void injectDefaultRecyclerViewStrategyProvider(ScreenKitDynamicProvider instance,
      Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider) {
    instance.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
  }

  /**
   * Assigns a provider of the RecycledViewPool. Whether separate users of the target share one
   * pool depends on what that provider's get() returns, which this method does not affect.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRecycledViewPoolProvider")
  public static void injectDefaultRecycledViewPoolProvider(ScreenKitDynamicProvider instance,
      Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider) {
    instance.defaultRecycledViewPoolProvider = defaultRecycledViewPoolProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultUserManagerProvider")
  public static void injectDefaultUserManagerProvider(ScreenKitDynamicProvider instance,
      Provider<UserManager> defaultUserManagerProvider) {
    instance.defaultUserManagerProvider = defaultUserManagerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultWebViewClientProvider")
  public static void injectDefaultWebViewClientProvider(ScreenKitDynamicProvider instance,
      Provider<SKWebViewClient> defaultWebViewClientProvider) {
    instance.defaultWebViewClientProvider = defaultWebViewClientProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultWebChromeClientProvider")
  public static void injectDefaultWebChromeClientProvider(ScreenKitDynamicProvider instance,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider) {
    instance.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTypefaceCacheProvider")
  public static void injectDefaultTypefaceCacheProvider(ScreenKitDynamicProvider instance,
      Provider<TypefaceCache> defaultTypefaceCacheProvider) {
    instance.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterScreensLoadConfigProvider")
  public static void injectDefaultTheaterScreensLoadConfigProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider) {
    instance.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRuntimeFrameStateManagerProvider")
  public static void injectDefaultRuntimeFrameStateManagerProvider(ScreenKitDynamicProvider instance,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider) {
    instance.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultUiModeHelperProvider")
  public static void injectDefaultUiModeHelperProvider(ScreenKitDynamicProvider instance,
      Provider<UiModeHelper> defaultUiModeHelperProvider) {
    instance.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultColorStyleHelperProvider")
  public static void injectDefaultColorStyleHelperProvider(ScreenKitDynamicProvider instance,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider) {
    instance.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTextStyleHelperProvider")
  public static void injectDefaultTextStyleHelperProvider(ScreenKitDynamicProvider instance,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider) {
    instance.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultVersionCheckerProvider")
  public static void injectDefaultVersionCheckerProvider(ScreenKitDynamicProvider instance,
      Provider<VersionChecker> defaultVersionCheckerProvider) {
    instance.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultDiskCacheProvider")
  public static void injectDefaultDiskCacheProvider(ScreenKitDynamicProvider instance,
      Provider<DiskCache> defaultDiskCacheProvider) {
    instance.defaultDiskCacheProvider = defaultDiskCacheProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultDomainKeyProvider")
  public static void injectDefaultDomainKeyProvider(ScreenKitDynamicProvider instance,
      Provider<DomainKeyProvider> defaultDomainKeyProvider) {
    instance.defaultDomainKeyProvider = defaultDomainKeyProvider;
  }

  /**
   * Writes a Provider whose product is itself a StorageProvider, so the target needs a get() on
   * this field before it holds a StorageProvider at all.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultStorageProvider")
  public static void injectDefaultStorageProvider(ScreenKitDynamicProvider instance,
      Provider<StorageProvider> defaultStorageProvider) {
    instance.defaultStorageProvider = defaultStorageProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultRequestParamsBuilderProvider")
  public static void injectDefaultRequestParamsBuilderProvider(ScreenKitDynamicProvider instance,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider) {
    instance.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultTheaterErrorHandlerProvider")
  public static void injectDefaultTheaterErrorHandlerProvider(ScreenKitDynamicProvider instance,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider) {
    instance.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultBitmapFileManagerProvider")
  public static void injectDefaultBitmapFileManagerProvider(ScreenKitDynamicProvider instance,
      Provider<BitmapFileManager> defaultBitmapFileManagerProvider) {
    instance.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
  }

  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultBitmapSaverProvider")
  public static void injectDefaultBitmapSaverProvider(ScreenKitDynamicProvider instance,
      Provider<BitmapSaver> defaultBitmapSaverProvider) {
    instance.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
  }

  /**
   * Stores only the Provider; no GsonBuilder is built here, so every builder the target obtains
   * comes from the binding behind get().
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.gsonBuilderProvider")
  public static void injectGsonBuilderProvider(ScreenKitDynamicProvider instance,
      Provider<GsonBuilder> gsonBuilderProvider) {
    instance.gsonBuilderProvider = gsonBuilderProvider;
  }

  /**
   * The target field is defaultBarStyleApplier, without the Provider suffix, yet it is still typed
   * as a Provider of BarStyleApplier, so the target must call get() to reach the applier.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultBarStyleApplier")
  public static void injectDefaultBarStyleApplier(ScreenKitDynamicProvider instance,
      Provider<BarStyleApplier> defaultBarStyleApplier) {
    instance.defaultBarStyleApplier = defaultBarStyleApplier;
  }

  /**
   * Same pattern as the bar style applier: the target field defaultPersistedScreenManager holds a
   * Provider, not a manager, despite its name.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultPersistedScreenManager")
  public static void injectDefaultPersistedScreenManager(ScreenKitDynamicProvider instance,
      Provider<PersistedScreenManager> defaultPersistedScreenManager) {
    instance.defaultPersistedScreenManager = defaultPersistedScreenManager;
  }

  /**
   * Like the others, performs one field write with no null check and no call to get(); a null
   * provider leaves the target field null.
   */
  @InjectedFieldSignature("com.news.screens.di.app.ScreenKitDynamicProvider.defaultPersistedScreenPositionerProvider")
  public static void injectDefaultPersistedScreenPositionerProvider(
      ScreenKitDynamicProvider instance,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider) {
    instance.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
  }
}
