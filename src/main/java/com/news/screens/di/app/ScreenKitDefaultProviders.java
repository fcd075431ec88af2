/*
 * Static factories, each returning one default ScreenKit part, mostly a new instance of a basic or
 * stub implementation. Many take other parts as arguments, so those must be built first: the
 * storage provider needs the disk cache, and the theater repository needs the app repository,
 * follow manager and request params builder. The two repositories are built alike but get
 * different domain names, "app" and "theater", for what they persist.
 */
package com.news.screens.di.app;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.frames.states.RuntimeFrameStateManagerImpl;
import com.news.screens.paywall.BasicPaywallManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.RequestParamsBuilderImpl;
import com.news.screens.repository.offline.BasicOfflineManager;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppCoreParser;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterCoreParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.DiskLruStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.AppRepositoryImpl;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.repositories.TheaterRepositoryImpl;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.StubRouter;
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.misc.intent.StubIntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.ScreensLoad;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.PersistedScreenManagerImpl;
import com.news.screens.ui.theater.fragment.error.DefaultTheaterErrorHandler;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.tools.GlideImageLoader;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.BasicUserManager;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapFileManagerImpl;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.bitmaps.BitmapSaverImpl;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.config.DefaultConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.ColorStyleHelperImpl;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.TextStyleHelperImpl;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.styles.UiModeHelperImpl;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.news.screens.util.versions.VersionCheckerImpl;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPositionerImpl;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import java.io.File;

/**
 * The parts ScreenKit uses when the app's dynamic provider gives none of its own (the defaults
 * module's factories call these).
 */
public final class ScreenKitDefaultProviders {
    /** The persistence domain of the app repository. */
    static final String APP_DOMAIN = "app";
    /** The persistence domain of the theater repository. */
    static final String THEATER_DOMAIN = "theater";

    /**
     * Holds static factories only, so it is never instantiated.
     */
    private ScreenKitDefaultProviders() {
    }

    /**
     * The analytics manager works through the event bus it is given.
     */
    public static AnalyticsManager analyticsManager(EventBus eventBus) {
        return new AnalyticsManager(eventBus);
    }

    /**
     * Parses with the given Gson, so any adapters registered on it apply to app parsing too.
     */
    public static AppParser appParser(Gson gson) {
        return new AppCoreParser(gson);
    }

    /**
     * The applier draws on image loading, version checks and color styles, all supplied by the
     * caller.
     */
    public static BarStyleApplier createBarStyleApplier(ImageLoader imageLoader, VersionChecker versionChecker,
                                                        ColorStyleHelper colorStyleHelper) {
        return new BarStyleApplier(imageLoader, versionChecker, colorStyleHelper);
    }

    public static BitmapFileManager createBitmapFileManager() {
        return new BitmapFileManagerImpl();
    }

    /**
     * The saver writes through whichever file manager is passed in.
     */
    public static BitmapSaver createBitmapSaver(BitmapFileManager bitmapFileManager) {
        return new BitmapSaverImpl(bitmapFileManager);
    }

    /**
     * Colors are resolved with both the UI mode helper and the color parser.
     */
    public static ColorStyleHelper createColorStyleHelper(UiModeHelper uiModeHelper, ColorParser colorParser) {
        return new ColorStyleHelperImpl(uiModeHelper, colorParser);
    }

    public static ConfigProvider createConfigProvider() {
        return new DefaultConfigProvider();
    }

    /** The disk cache in the app's cache folder, of the app config's size in megabytes. */
    public static DiskCache createDiskCache(File baseDir, SKAppConfig appConfig) {
        // The size is the config value in megabytes times 1024 × 1024, computed as a long, so 50
        // gives 52,428,800 bytes without int overflow. Files go in a "screenkit" folder under
        // baseDir.
        return new DiskCacheImpl(new File(baseDir, "screenkit"), appConfig.getDiskCacheSize() * 1024L * 1024L, 3);
    }

    public static DomainKeyProvider createDomainKeyProvider() {
        return new DomainKeyProviderImpl();
    }

    public static FollowManager createFollowManager(Gson gson, UserManager userManager, SKAppConfig appConfig) {
        // Built with a raw type, with FollowMetadata.class as its metadata class.
        return new FollowManager<>(FollowMetadata.class, gson, userManager, appConfig);
    }

    /** Adds no frames: the screen's frames are shown as they came. */
    public static FrameInjector createFrameInjector() {
        // Returns the exact list it receives and ignores type, id and vendorExtensions.
        return (type, id, frames, vendorExtensions) -> frames;
    }

    /**
     * A builder with no settings. Callers can register adapters on it before building the Gson
     * that the parsers use.
     */
    public static GsonBuilder createGsonBuilder() {
        return new GsonBuilder();
    }

    /**
     * Images are loaded with Glide after their URIs pass through the given transformer.
     */
    public static ImageLoader createImageLoader(ImageUriTransformer imageUriTransformer) {
        return new GlideImageLoader(imageUriTransformer);
    }

    public static IntentHelper createIntentHelper() {
        return new StubIntentHelper();
    }

    public static OfflineManager createOfflineManager() {
        return new BasicOfflineManager();
    }

    public static PaywallManager createPaywallManager() {
        return new BasicPaywallManager();
    }

    public static PersistedScreenManager createPersistedScreenManager() {
        return new PersistedScreenManagerImpl();
    }

    public static RecyclerView.RecycledViewPool createRecycledViewPool() {
        // Each call makes a separate pool, and views are recycled only among RecyclerViews that
        // share one.
        return new RecyclerView.RecycledViewPool();
    }

    public static RecyclerViewStrategy createRecyclerViewStrategy() {
        return new BasicRecyclerViewStrategy();
    }

    public static RequestParamsBuilder createRequestParamsBuilder(SKAppConfig appConfig, ConfigProvider configProvider) {
        // Request parameters come from the app config and the config provider.
        return new RequestParamsBuilderImpl(appConfig, configProvider);
    }

    public static RuntimeFrameStateManager provideRuntimeFrameStateManager() {
        // Unlike the other factories, this returns one shared INSTANCE, so every caller sees the
        // same frame state.
        return RuntimeFrameStateManagerImpl.INSTANCE;
    }

    public static StorageProvider provideStorageProvider(DiskCache diskCache, TimeProvider timeProvider,
                                                         DomainKeyProvider domainKeyProvider) {
        // Storage goes through the disk cache, and the time provider and domain keys are passed to
        // the provider with it.
        return new DiskLruStorageProvider(diskCache, timeProvider, domainKeyProvider);
    }

    public static TextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper, TypefaceCache typefaceCache,
                                                         VersionChecker versionChecker, IntentHelper intentHelper) {
        // A new action mode monitor is created here for each helper rather than passed in.
        return new TextStyleHelperImpl(colorStyleHelper, typefaceCache, versionChecker, intentHelper,
                new ActionModeMonitorImpl());
    }

    public static TheaterErrorHandler provideTheaterErrorHandler() {
        return new DefaultTheaterErrorHandler();
    }

    /**
     * Parses with the same kind of Gson as the app parser, so registered adapters apply here as
     * well.
     */
    public static TheaterParser provideTheaterParser(Gson gson) {
        return new TheaterCoreParser(gson);
    }

    public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig() {
        // The default load setting is ScreensLoad.ALL.
        return new TheaterScreensLoadConfig(ScreensLoad.ALL, 1);
    }

    public static TypefaceCache provideTypefaceCache() {
        return new TypefaceCache();
    }

    public static UiModeHelper provideUiModeHelperProvider(Application app) {
        return new UiModeHelperImpl(app);
    }

    /**
     * The user manager is built on the given paywall manager, which createPaywallManager supplies
     * by default.
     */
    public static UserManager provideUserManager(Application application, PaywallManager paywallManager) {
        return new BasicUserManager(application, paywallManager);
    }

    public static VersionChecker provideVersionChecker() {
        return new VersionCheckerImpl();
    }

    public static SKWebChromeClient provideWebChromeClient() {
        return new SKWebChromeClient();
    }

    public static SKWebViewClient provideWebViewClient() {
        return new SKWebViewClient();
    }

    public static AppRepository providesAppRepository(SKAppConfig appConfig, MemoryCache memoryCache, Network network,
                                                      AppParser parser, PersistenceManager persistenceManager,
                                                      TimeProvider timeProvider, ConfigProvider configProvider) {
        // Persists under the "app" domain, which keeps its entries apart from the theater
        // repository's.
        return new AppRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, APP_DOMAIN);
    }

    public static TheaterRepository createTheaterRepository(SKAppConfig appConfig, MemoryCache memoryCache, Network network,
                                                            TheaterParser parser, PersistenceManager persistenceManager,
                                                            TimeProvider timeProvider, ConfigProvider configProvider,
                                                            FollowManager followManager, AppRepository appRepository,
                                                            RequestParamsBuilder requestParamsBuilder) {
        // Persists under the "theater" domain. It receives the app repository, follow manager and
        // request params builder, so those must exist before it.
        return new TheaterRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                THEATER_DOMAIN, followManager, appRepository, requestParamsBuilder);
    }

    public static PersistedScreenPositioner providesPersistedScreenPositioner() {
        return new PersistedScreenPositionerImpl();
    }

    public static Router providesRouter() {
        // The default router is a stub.
        return new StubRouter();
    }
}
