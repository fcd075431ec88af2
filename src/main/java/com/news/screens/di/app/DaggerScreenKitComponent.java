/*
 * Wires the screens library's object graph. A builder collects the application, app config, type
 * registries, vendor-extension class and an optional dynamic-provider module, and the constructor
 * turns them into a chain of Dagger providers in one fixed pass. Shared services such as Gson,
 * both OkHttp clients, the repositories, the event bus and the text-scale preference are cached,
 * so every consumer of one component gets the same instance. Many values given to injected views,
 * fragments and activities are instead fetched from the dynamic-provider module on each injection.
 * Theater and screen subcomponents are nested inner builders that reuse the parent's state and add
 * one cached dynamic provider each.
 */
package com.news.screens.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider_Factory;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider_Factory;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.Container_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import javax.inject.Provider;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Fields are written only in the constructor and in initialize, and are only read afterwards. The
 * four plain fields are kept because the injector methods pass them straight to module and factory
 * methods instead of reading them through a provider.
 */
public final class DaggerScreenKitComponent extends ScreenKitComponent {
  /**
   * Read by most injectors. Each call to a ScreenKitDynamicProviderModule_* static method passes
   * this instance and returns whatever the module yields at that moment, and this class caches
   * none of those results.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * Handed directly to injected frames, theater fragments and theater activities. It is also
   * wrapped in appConfigProvider for the providers built in initialize, and both paths give the
   * same object.
   */
  private final SKAppConfig appConfig;

  /**
   * Read directly only by injectDataTransforms. Providers that need the registry read
   * frameRegistryProvider, which wraps the same instance.
   */
  private final FrameRegistry frameRegistry;

  /**
   * Kept for the view-model helpers, which build a new entry set and a new factory provider on
   * every fragment injection.
   */
  private final FragmentsModule fragmentsModule;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  /**
   * A cached float preference given to each TextScale and to the text-scale cycler, so all of them
   * receive the same Preference object.
   */
  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<File> provideCacheDirProvider;

  /**
   * A single cached HTTP cache shared by both OkHttp clients, built over the cached cache
   * directory.
   */
  private Provider<Cache> provideHttpCacheProvider;

  /**
   * The client injected into each FrameInjected. It combines the shared HTTP cache with the first
   * interceptor set only.
   */
  private Provider<OkHttpClient> provideFrameClientProvider;

  private Provider<SKAppConfig> appConfigProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  /**
   * Holds one interceptor and is not cached, so each get builds a new one-element set. Both the
   * frame client and the default client take it.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<FieldValidator> provideColorStringValidatorProvider;

  /**
   * A one-entry map from the ColorString annotation class to the color-string validator. It is
   * read by provideVerifyTypeAdapterFactoryProvider.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  /**
   * A cached Gson. The builder and adapter-factory providers feeding it are asked only when it is
   * first resolved, so they run once per component.
   */
  private Provider<com.google.gson.Gson> provideGsonProvider;

  /**
   * The defaults-module config provider, cached and passed only into the ScreenKitDynamicProvider.
   * provideConfigProvider2 instead asks the dynamic-provider module on every get and feeds the
   * repositories.
   */
  private Provider<ConfigProvider> provideConfigProvider;

  private Provider<AppParser> provideAppParserProvider;

  private Provider<Router> providesRouterProvider;

  private Provider<IntentHelper> provideIntentHelperProvider;

  private Provider<TimeProvider> providesTimeProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider2;

  /**
   * Combines the shared HTTP cache, both interceptor sets and the app config. It is read only by
   * the network provider.
   */
  private Provider<OkHttpClient> provideDefaultClientProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  /**
   * Fields whose names start with "provides" are read from the dynamic-provider module on every
   * get. The "provide" counterparts are cached defaults that feed the ScreenKitDynamicProvider.
   */
  private Provider<AppParser> providesAppParserProvider;

  private Provider<StorageProvider> providesStorageProvider;

  private Provider<File> providesFileCacheDirProvider;

  private Provider<StatFsProvider> provideStatFsProvider;

  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  private Provider<ConfigProvider> provideConfigProvider2;

  private Provider<AppRepository> providesAppRepositoryProvider;

  private Provider<TheaterParser> provideTheaterParserProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<AppRepository> providesAppRepositoryProvider2;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<FrameInjector> provideFrameInjectorProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<UserManager> providesUserManagerProvider;

  private Provider<FollowManager> provideFollowManagerProvider2;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  private Provider<UiModeHelper> providesUiModeHelperProvider;

  private Provider<UiModeHelper> provideUiModeHelperProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  private Provider<VersionChecker> providesVersionCheckerProvider;

  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  private Provider<IntentHelper> providesIntentHelperProvider;

  private Provider<VersionChecker> provideVersionCheckerProvider;

  private Provider<File> provideOfflineCacheDirProvider;

  private Provider<DiskCache> provideDiskCacheProvider;

  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  private Provider<DiskCache> providesDiskCacheProvider;

  private Provider<StorageProvider> provideStorageProvider;

  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  private Provider<BitmapSaver> provideBitmapSaverProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  /**
   * Built last in initialize from the cached defaults. It is returned by dynamicProvider() and
   * created on its first call.
   */
  private Provider<ScreenKitDynamicProvider> screenKitDynamicProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  /**
   * Stores the four fields that the injectors read directly, then builds the providers. GsonModule
   * and SKUtilsModule are used only while initialize runs and are not kept.
   */
  private DaggerScreenKitComponent(FragmentsModule fragmentsModuleParam,
      GsonModule gsonModuleParam, SKUtilsModule sKUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      Application applicationParam, SKAppConfig appConfigParam, FrameRegistry frameRegistryParam,
      TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      TypeRegistry<Addition> additionsRegistryParam, TypeRegistry<Action> actionsRegistryParam,
      Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
    this.frameRegistry = frameRegistryParam;
    this.appConfig = appConfigParam;
    this.fragmentsModule = fragmentsModuleParam;
    // initialize reads screenKitDynamicProviderModule through the field in several create calls,
    // so the assignments above must come first. Otherwise those factories would capture null and
    // fail on their first get.
    initialize(fragmentsModuleParam, gsonModuleParam, sKUtilsModuleParam,
        screenKitDynamicProviderModuleParam, applicationParam, appConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, vendorExtensionsTypeParam);
  }

  /**
   * Returns a new ComponentBuilder on each call. Separate builds therefore produce separate
   * graphs, each with its own singletons.
   */
  public static ScreenKitComponent.DefaultBuilder builder() {
    return new DaggerScreenKitComponent.ComponentBuilder();
  }

  /**
   * Builds a new simple screen view-model entry on each call. It hands the entry a BarStyleApplier
   * fetched from the dynamic-provider module at that moment.
   */
  private ScreenViewModelEntry getProvidesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Same as the simple entry, but builds the empty screen entry with its own freshly fetched
   * BarStyleApplier.
   */
  private ScreenViewModelEntry getProvidesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * The set is sized for two entries and gets the simple entry first, then the empty one. Because
   * it is a set, two entries that compare equal would be stored once. It is rebuilt on every
   * container-screen fragment injection, so entries are never reused across injections.
   */
  private Set<ScreenViewModelEntry> getSetOfScreenViewModelEntry() {
    return SetBuilder.<ScreenViewModelEntry>newSetBuilder(2).add(getProvidesSimpleScreenViewModelEntry()).add(getProvidesEmptyScreenViewModelEntry()).build();
  }

  /**
   * Wraps the fresh two-entry set in a screen view-model factory provider. It runs once for each
   * BaseContainerScreenFragment.Injected injection.
   */
  private ScreenViewModelFactoryProvider getScreenViewModelFactoryProvider() {
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, getSetOfScreenViewModelEntry());
  }

  /**
   * Passes the stored app config plus an app repository, theater repository and request-params
   * builder, each taken from the dynamic-provider module at call time.
   */
  private TheaterViewModelEntry getProvidesSimpleTheaterViewModelEntry() {
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * A single-element set, so the theater factory provider always receives exactly one entry.
   */
  private Set<TheaterViewModelEntry> getSetOfTheaterViewModelEntry() {
    return Collections.<TheaterViewModelEntry>singleton(getProvidesSimpleTheaterViewModelEntry());
  }

  private TheaterViewModelFactoryProvider getTheaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, getSetOfTheaterViewModelEntry());
  }

  /**
   * Creates a new TextScale and fills it through injectTextScale. Each FrameAdapter therefore gets
   * its own TextScale, while all of them share the cached text-scale preference.
   */
  private TextScale getTextScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  /**
   * Builds every provider in dependency order. Each create call captures the provider objects held
   * in the fields at that moment, so a provider must be assigned before any later line that passes
   * it on. Providers wrapped in DoubleCheck.provider create their value once and return it on
   * every later get. Unwrapped ones run their factory again on each get.
   */
  private void initialize(final FragmentsModule fragmentsModuleParam,
      final GsonModule gsonModuleParam, final SKUtilsModule sKUtilsModuleParam,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      final Application applicationParam, final SKAppConfig appConfigParam,
      final FrameRegistry frameRegistryParam, final TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      final TypeRegistry<Addition> additionsRegistryParam, final TypeRegistry<Action> actionsRegistryParam,
      final Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
    // Cached, so Container, FrameInjected, WebViewActivity, TheaterActivity and the default
    // analytics manager all receive one bus.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    // Wraps the given Application so it can be passed where a provider is expected. Every get
    // returns that same instance.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Starts a cached chain: Application leads to SharedPreferences, then RxSharedPreferences,
    // then the float text-scale preference. Nothing in the chain is built until the text scale is
    // first requested.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(applicationProvider));
    this.provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(provideSharedPreferencesProvider));
    this.provideTextScaleProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleFactory.create(provideRxSharedPreferencesProvider));
    this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
    // The view-holder registry is derived from the supplied frame registry and cached. Every
    // FrameAdapter receives the same registry.
    this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    this.provideCacheDirProvider = DoubleCheck.provider(DataModule_ProvideCacheDirFactory.create(applicationProvider));
    // Depends on the cached cache directory. Both clients below take this one provider, so they
    // share one Cache object.
    this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(provideCacheDirProvider));
    // The arguments (1, 0) mean one individual provider and no collection providers. The set
    // itself is not wrapped in DoubleCheck.
    this.namedSetOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0).addProvider(DataModule_ProvideStethoInterceptorFactory.create()).build();
    // The frame client gets the shared HTTP cache and the first interceptor set only.
    this.provideFrameClientProvider = DoubleCheck.provider(DataModule_ProvideFrameClientFactory.create(provideHttpCacheProvider, namedSetOfInterceptorProvider));
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    this.appConfigProvider = InstanceFactory.create(appConfigParam);
    // Not cached: each get asks the dynamic-provider module for a GsonBuilder. Here it is reached
    // only through the cached Gson provider, so it is asked once per component.
    this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModule);
    // The runtime type adapter factories on the following lines are all uncached. Frames,
    // theaters, additions and actions take their registry providers, content entries need none,
    // and vendor extensions take the supplied class. Only provideGsonProvider reads them.
    this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider);
    this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
    this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsTypeProvider);
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistryParam);
    this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, theaterRegistryProvider);
    this.additionsRegistryProvider = InstanceFactory.create(additionsRegistryParam);
    this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, additionsRegistryProvider);
    this.actionsRegistryProvider = InstanceFactory.create(actionsRegistryParam);
    this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, actionsRegistryProvider);
    // Color-validation chain: the SKUtilsModule color parser is wrapped in a validator, the
    // validator is placed under ColorString.class in a one-entry map, and the map is handed to the
    // verify adapter factory.
    this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam);
    this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, providesColorParserProvider);
    this.namedMapOfClassOfAndFieldValidatorProvider = MapFactory.<Class<?>, FieldValidator>builder(1).put(ColorString.class, provideColorStringValidatorProvider).build();
    this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, namedMapOfClassOfAndFieldValidatorProvider);
    // A cached Gson built from the app config, the module GsonBuilder and the seven adapter
    // factories above. This one instance is returned by gson() and passed to the default app
    // parser, the default theater parser and the default follow manager.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, appConfigProvider, providesGsonBuilderProvider, provideFramesRuntimeTypeAdapterFactoryProvider, provideContentEntryRuntimeTypeAdapterFactoryProvider, provideVendorExtensionsTypeAdapterProvider, providesTheaterRuntimeTypeAdapterFactoryProvider, provideAdditionsRuntimeTypeAdapterFactoryProvider, provideActionsRuntimeTypeAdapterFactoryProvider, provideVerifyTypeAdapterFactoryProvider));
    // The config provider, router and intent helper on these lines come from the defaults module
    // and are cached. They are passed only into the ScreenKitDynamicProvider, never to the
    // injectors.
    this.provideConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.provideIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    // Not cached, so every consumer that gets a time provider triggers a new call on
    // SKUtilsModule.
    this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModuleParam);
    // The memory cache is built from the app config and the time provider, and is shared by the
    // default app and theater repositories.
    this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(appConfigProvider, providesTimeProvider));
    // The device-info interceptor depends on the Application. It feeds only the second interceptor
    // set.
    this.provideDeviceInfoInterceptorProvider = DataModule_ProvideDeviceInfoInterceptorFactory.create(applicationProvider);
    this.namedSetOfInterceptorProvider2 = SetFactory.<Interceptor>builder(1, 0).addProvider(provideDeviceInfoInterceptorProvider).build();
    // The default client combines the shared HTTP cache, the device-info set, the first
    // interceptor set and the app config. It is read only by the network provider.
    this.provideDefaultClientProvider = DoubleCheck.provider(DataModule_ProvideDefaultClientFactory.create(provideHttpCacheProvider, namedSetOfInterceptorProvider2, namedSetOfInterceptorProvider, appConfigProvider));
    this.provideRequestBuilderProvider = DoubleCheck.provider(DataModule_ProvideRequestBuilderFactory.create());
    // The cached Network pairs the default client with a cached request builder. Both default
    // repositories receive this Network.
    this.provideNetworkProvider = DoubleCheck.provider(DataModule_ProvideNetworkFactory.create(provideDefaultClientProvider, provideRequestBuilderProvider));
    this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModule);
    this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModule);
    this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(provideCacheDirProvider));
    this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create());
    this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModule);
    // A cached persistence manager. Its storage provider and domain key come from the
    // dynamic-provider module on each get, while the file cache directory and the StatFs provider
    // are cached defaults.
    this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(providesStorageProvider, providesFileCacheDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    this.provideConfigProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModule);
    // The default app repository takes the app config, memory cache, network, module app parser,
    // persistence manager, time provider and module config provider. It is cached.
    this.providesAppRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModule);
    this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModule);
    this.providesAppRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModule);
    this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModule);
    // The default theater repository takes the same inputs as the app repository, except the
    // module theater parser instead of the app parser. It also takes the module follow manager,
    // app repository and request-params builder, all read from the dynamic-provider module on each
    // get.
    this.providesTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2, provideFollowManagerProvider, providesAppRepositoryProvider2, providesRequestParamsBuilderProvider));
    this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    this.provideImageLoaderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModule);
    this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModule);
    // The default follow manager takes its user manager from the dynamic-provider module, not from
    // the default user manager on the next line.
    this.provideFollowManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider));
    // The default user manager likewise takes its paywall manager from the module provider, not
    // from the default paywall manager built just after it.
    this.provideUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModule);
    this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModule);
    // Reads its UI-mode helper from the module-backed provider, not from
    // provideUiModeHelperProvider on the line above.
    this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(providesUiModeHelperProvider, providesColorParserProvider));
    this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModule);
    this.providesVersionCheckerProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModule);
    this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModule);
    // Draws its color-style helper, typeface cache, version checker and intent helper from
    // module-backed providers. This is why it can be built before the default version checker on
    // the next line.
    this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesVersionCheckerProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    // Not cached. The offline cache directory is read by the cached default disk cache, which asks
    // for it once.
    this.provideOfflineCacheDirProvider = DataModule_ProvideOfflineCacheDirFactory.create(applicationProvider);
    this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(provideOfflineCacheDirProvider, appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModule);
    // The default storage provider takes its disk cache, time provider and domain key from
    // module-backed providers rather than from the defaults built just above.
    this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
    this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(appConfigProvider, provideConfigProvider2));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModule);
    // The bitmap saver and, further down, the bar-style applier are not cached. Each get on them
    // produces a new value from the module-backed inputs.
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.providesImageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModule);
    this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider, providesVersionCheckerProvider, providesColorStyleHelperProvider);
    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    // Assembles the cached ScreenKitDynamicProvider from the default providers. The recycler view
    // strategy, recycled view pool, web view and chrome clients, bitmap file manager and
    // persisted-screen positioner are factory providers created inline without DoubleCheck.
    this.screenKitDynamicProvider = DoubleCheck.provider(ScreenKitDynamicProvider_Factory.create(provideConfigProvider, provideAppParserProvider, providesRouterProvider, provideIntentHelperProvider, providesAppRepositoryProvider, provideTheaterParserProvider, providesTheaterRepositoryProvider, provideOfflineManagerProvider, provideImageLoaderProvider, provideFrameInjectorProvider, provideAnalyticsManagerProvider, providePaywallManagerProvider, provideFollowManagerProvider2, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(), ScreenKitDynamicProviderDefaultsModule_ProvideRecycledViewPoolFactory.create(), provideUserManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(), ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(), provideTypefaceCacheProvider, provideTheaterScreensLoadConfigProvider, provideRuntimeFrameStateManagerProvider, provideUiModeHelperProvider, provideColorStyleHelperProvider, provideTextStyleHelperProvider, provideVersionCheckerProvider, provideDiskCacheProvider, provideDomainKeyProvider, provideStorageProvider, provideRequestParamsBuilderProvider, provideTheaterErrorHandlerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create(), provideBitmapSaverProvider, provideGsonBuilderProvider, provideBarStyleApplierProvider, providePersistedScreenManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create()));
    // Assigned last because nothing in initialize takes it. It wraps the cached text-scale
    // preference and is injected into theater activities.
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));
  }

  /**
   * The recycler view strategy and the color-style helper come from the dynamic-provider module at
   * call time. The event bus and schedulers are the cached singletons.
   */
  private Container injectContainer(Container instance) {
    Container_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    Container_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    Container_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    Container_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Sets only the frame registry that was supplied to the builder.
   */
  private DataTransforms injectDataTransforms(DataTransforms instance) {
    DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
    return instance;
  }

  /**
   * Each adapter gets a new TextScale from getTextScale, the cached view-holder registry, and a
   * color-style helper fetched from the module.
   */
  private FrameAdapter injectFrameAdapter(FrameAdapter instance) {
    FrameAdapter_MembersInjector.injectTextScale(instance, getTextScale());
    FrameAdapter_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * FrameInjected receives the frame OkHttp client, not the default client. It also gets the
   * cached image URI transformer, schedulers and event bus. The router, intent helper, image
   * loader, app repository and state manager are pulled from the dynamic-provider module.
   */
  private FrameInjected injectFrameInjected(FrameInjected instance) {
    FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectHttpClient(instance, provideFrameClientProvider.get());
    FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    FrameInjected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * All three values are fetched from the dynamic-provider module on each call, so view holders
   * injected at different times may receive different instances if the module returns new ones.
   */
  private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * The web view client, chrome client, version checker and UI-mode helper come from the module.
   * The event bus is the shared cached one.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Theater fragments get a newly built theater view-model factory provider that wraps a new
   * simple theater entry. They also get the stored app config, and an error handler and
   * persisted-screen manager from the module.
   */
  private BaseTheaterFragment.Injected injectInjected(BaseTheaterFragment.Injected instance) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, getTheaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Container-screen fragments receive only a fresh screen view-model factory provider holding
   * both screen entries.
   */
  private BaseContainerScreenFragment.Injected injectInjected2(
      BaseContainerScreenFragment.Injected instance) {
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, getScreenViewModelFactoryProvider());
    return instance;
  }

  /**
   * The text-scale field gets the cached float preference, and the style helper is fetched from
   * the module on each call.
   */
  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Returns the cached dynamic provider. The first call builds it along with the cached defaults
   * it needs, such as Gson, the repositories and the HTTP clients.
   */
  @Override
  protected ScreenKitDynamicProvider dynamicProvider() {
    return screenKitDynamicProvider.get();
  }

  @Override
  public EventBus eventBus() {
    // Returns the shared bus that the injectors also receive.
    return eventBusProvider.get();
  }

  @Override
  public FollowManager followManager() {
    // Asks the dynamic-provider module on each call rather than reading a provider field of this
    // class.
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  @Override
  public com.google.gson.Gson gson() {
    // The same cached Gson that the default parsers and the default follow manager use.
    return provideGsonProvider.get();
  }

  @Override
  public void inject(Container container) {
    // Fills the passed container's fields in place. The value returned by the injector is dropped.
    injectContainer(container);
  }

  @Override
  public TypefaceCache typefaceCache() {
    // Like followManager(), this asks the module on each call and caches nothing here.
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  @Override
  public void inject(DataTransforms dataTransforms) {
    injectDataTransforms(dataTransforms);
  }

  @Override
  public void inject(FrameAdapter frameAdapter) {
    injectFrameAdapter(frameAdapter);
  }

  @Override
  public void inject(FrameInjected frameInjected) {
    injectFrameInjected(frameInjected);
  }

  @Override
  public void inject(FrameViewHolderInjected frameViewHolderInjected) {
    injectFrameViewHolderInjected(frameViewHolderInjected);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(BaseTheaterFragment.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(BaseContainerScreenFragment.Injected injected) {
    injectInjected2(injected);
  }

  @Override
  public ScreenKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() {
    // Returns a new builder on each call. As an inner class it reaches this component's fields, so
    // every theater subcomponent shares the parent's singletons.
    return new DaggerScreenKitComponent.TheaterSubcomponentBuilder();
  }

  private final class TheaterSubcomponentBuilder extends ScreenKitTheaterSubcomponent.DefaultBuilder {
    private Activity activity;

    @Override
    public ScreenKitTheaterSubcomponent _build() {
      // Throws IllegalStateException if activity() was never called, so no subcomponent can be
      // built without an Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerScreenKitComponent.TheaterSubcomponentImpl(activity);
    }

    @Override
    public TheaterSubcomponentBuilder activity(Activity activity) {
      // Rejects null at once. A later call replaces the earlier activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    @Deprecated
    protected TheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * One instance per built theater. It holds its own cached theater dynamic provider and injects
   * through the outer component's module and singletons.
   */
  private final class TheaterSubcomponentImpl extends ScreenKitTheaterSubcomponent {
    private Provider<ScreenKitTheaterDynamicProvider> theaterDynamicProvider;

    private TheaterSubcomponentImpl(Activity activityParam) {

      initialize(activityParam);

    }

    private void initialize(final Activity activityParam) {
      // Cached per subcomponent. Two theaters each get their own ScreenKitTheaterDynamicProvider,
      // while repeated calls on one theater return the same instance.
      this.theaterDynamicProvider = DoubleCheck.provider(ScreenKitTheaterDynamicProvider_Factory.create());
    }

    @Override
    public ScreenKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder() {
      // Returns a new screen builder on each call. Screens built from it are inner to this theater
      // instance and so can reach the outer component too.
      return new DaggerScreenKitComponent.TheaterSubcomponentImpl.ScreenSubcomponentBuilder();
    }

    private final class ScreenSubcomponentBuilder extends ScreenKitScreenSubcomponent.DefaultBuilder {
      @Override
      public ScreenKitScreenSubcomponent _build() {
        // Needs no inputs. Each call yields a new screen subcomponent with its own cached screen
        // dynamic provider.
        return new TheaterSubcomponentImpl.ScreenSubcomponentImpl();
      }

      @Override
      @Deprecated
      protected ScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule module) {
        Preconditions.checkNotNull(module);
        return this;
      }
    }

    private final class ScreenSubcomponentImpl extends ScreenKitScreenSubcomponent {
      private Provider<ScreenKitScreenDynamicProvider> screenDynamicProvider;

      private ScreenSubcomponentImpl() {

        initialize();

      }

      private void initialize() {
        // Cached only within one screen subcomponent. Separate screens, even under the same
        // theater, get separate instances.
        this.screenDynamicProvider = DoubleCheck.provider(ScreenKitScreenDynamicProvider_Factory.create());
      }

      @Override
      protected ScreenKitScreenDynamicProvider dynamicProvider() {
        return screenDynamicProvider.get();
      }
    }

    /**
     * The app and theater repositories, request-params builder, router, image loader, load config
     * and color-style helper come from the outer dynamic-provider module on each injection. The
     * schedulers, text-scale cycler and event bus are outer singletons.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    @Override
    protected ScreenKitTheaterDynamicProvider dynamicProvider() {
      return theaterDynamicProvider.get();
    }

    @Override
    public void inject(TheaterActivity theaterActivity) {
      injectTheaterActivity(theaterActivity);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected persistedScreenPresenterInjected) {
      injectPersistedScreenPresenterInjected(persistedScreenPresenterInjected);
    }

    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      // Only the persisted-screen positioner is set, fetched from the outer module at call time.
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(screenKitDynamicProviderModule));
      return instance;
    }
  }

  /**
   * Static, so it carries no component state. It only stores the inputs until _build is called.
   */
  private static final class ComponentBuilder extends ScreenKitComponent.DefaultBuilder {
    private Application application;

    private SKAppConfig appConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    @Override
    public ScreenKitComponent _build() {
      // Checks the seven required inputs in order and throws IllegalStateException at the first
      // one left unset. The three registry checks all pass TypeRegistry.class, so their messages
      // name the same type. For example, a builder given everything except actionsRegistry fails
      // at that check and builds nothing.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // The dynamic-provider module is optional. When it was never set, a new default instance is
      // made here before building.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      // FragmentsModule, GsonModule and SKUtilsModule are always new, so each built component has
      // its own instances of them.
      return new DaggerScreenKitComponent(new FragmentsModule(), new GsonModule(), new SKUtilsModule(), screenKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType);
    }

    @Override
    public ComponentBuilder application(Application application) {
      // Each setter rejects null immediately with a NullPointerException instead of waiting for
      // _build. Calling a setter twice keeps the later value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ComponentBuilder appConfig(SKAppConfig appConfig) {
      this.appConfig = Preconditions.checkNotNull(appConfig);
      return this;
    }

    @Override
    public ComponentBuilder frameRegistry(FrameRegistry frameRegistry) {
      this.frameRegistry = Preconditions.checkNotNull(frameRegistry);
      return this;
    }

    @Override
    public ComponentBuilder theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistry) {
      this.theaterRegistry = Preconditions.checkNotNull(theaterRegistry);
      return this;
    }

    @Override
    public ComponentBuilder additionsRegistry(TypeRegistry<Addition> additionsRegistry) {
      this.additionsRegistry = Preconditions.checkNotNull(additionsRegistry);
      return this;
    }

    @Override
    public ComponentBuilder actionsRegistry(TypeRegistry<Action> actionsRegistry) {
      this.actionsRegistry = Preconditions.checkNotNull(actionsRegistry);
      return this;
    }

    @Override
    public ComponentBuilder vendorExtensionsType(
        Class<? extends VendorExtensions> vendorExtensionsType) {
      this.vendorExtensionsType = Preconditions.checkNotNull(vendorExtensionsType);
      return this;
    }

    @Override
    protected ComponentBuilder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule module) {
      // An optional override for the default module. Passing null is rejected here, while never
      // calling this setter makes _build fall back to a new default module.
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
