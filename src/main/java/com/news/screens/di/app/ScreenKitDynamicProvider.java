/*
 * Supplies the default implementation of each core service by delegating to an injected Provider,
 * one field per service. Every protected provides method just calls get() on its matching field,
 * so a subclass can override any method to substitute its own object while the rest keep the
 * defaults. The fields are package-private and never assigned in this class, so they must be
 * filled from the same package before a method is called; reading an unfilled field throws
 * NullPointerException.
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

import javax.inject.Provider;

public class ScreenKitDynamicProvider {

    /**
     * Each of the 36 fields backs exactly one provides method below. Most are named
     * default<Type>Provider, but configProvider, gsonBuilderProvider, defaultBarStyleApplier,
     * defaultDomainKeyProvider, defaultPersistedScreenManager, defaultStorageProvider and
     * defaultTheaterRepository differ, so match fields by type.
     */
    Provider<AnalyticsManager> defaultAnalyticsManagerProvider;
    Provider<AppParser> defaultAppParserProvider;
    Provider<AppRepository> defaultAppRepositoryProvider;
    Provider<BarStyleApplier> defaultBarStyleApplier;
    Provider<BitmapFileManager> defaultBitmapFileManagerProvider;
    Provider<BitmapSaver> defaultBitmapSaverProvider;
    /**
     * Has no default prefix, unlike its neighbours; providesConfigProvider() is its only reader in
     * this class.
     */
    Provider<ConfigProvider> configProvider;
    Provider<ColorStyleHelper> defaultColorStyleHelperProvider;
    Provider<DiskCache> defaultDiskCacheProvider;
    Provider<DomainKeyProvider> defaultDomainKeyProvider;
    /**
     * Holds a GsonBuilder provider, not a Gson one; providesGsonBuilder() is its only reader in
     * this class.
     */
    Provider<GsonBuilder> gsonBuilderProvider;
    Provider<FollowManager> defaultFollowManagerProvider;
    Provider<FrameInjector> defaultFrameInjectorProvider;
    Provider<ImageLoader> defaultImageLoaderProvider;
    Provider<IntentHelper> defaultIntentHelperProvider;
    Provider<OfflineManager> defaultOfflineManagerProvider;
    Provider<PaywallManager> defaultPaywallManagerProvider;
    Provider<PersistedScreenManager> defaultPersistedScreenManager;
    Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;
    /**
     * RecyclerViews given the same RecycledViewPool share recycled view holders, which only
     * happens if this provider hands out one shared pool.
     */
    Provider<RecyclerView.RecycledViewPool> defaultRecycledViewPoolProvider;
    Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;
    Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;
    Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;
    Provider<Router> defaultRouterProvider;
    Provider<StorageProvider> defaultStorageProvider;
    Provider<TypefaceCache> defaultTypefaceCacheProvider;
    Provider<TextStyleHelper> defaultTextStyleHelperProvider;
    Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;
    Provider<TheaterParser> defaultTheaterParserProvider;
    Provider<TheaterRepository> defaultTheaterRepository;
    Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;
    Provider<UiModeHelper> defaultUiModeHelperProvider;
    Provider<UserManager> defaultUserManagerProvider;
    Provider<VersionChecker> defaultVersionCheckerProvider;
    Provider<SKWebChromeClient> defaultWebChromeClientProvider;
    Provider<SKWebViewClient> defaultWebViewClientProvider;

    /**
     * Protected, so instances come from subclasses or this package; every field stays null until
     * assigned.
     */
    protected ScreenKitDynamicProvider() {
    }

    /**
     * Calls get() on each request rather than caching, so the provider's scope decides whether
     * callers share an instance.
     */
    protected AnalyticsManager providesAnalyticsManager() {
        return defaultAnalyticsManagerProvider.get();
    }

    protected AppParser providesAppParser() {
        return defaultAppParserProvider.get();
    }

    protected AppRepository providesAppRepository() {
        return defaultAppRepositoryProvider.get();
    }

    protected BarStyleApplier providesBarStyleApplier() {
        // Reads defaultBarStyleApplier, which holds a provider even though its name lacks the
        // Provider suffix.
        return defaultBarStyleApplier.get();
    }

    protected BitmapFileManager providesBitmapFileManager() {
        return defaultBitmapFileManagerProvider.get();
    }

    protected BitmapSaver providesBitmapSaver() {
        return defaultBitmapSaverProvider.get();
    }

    protected ColorStyleHelper providesColorStyleHelper() {
        return defaultColorStyleHelperProvider.get();
    }

    /**
     * Returns the ConfigProvider from configProvider.get(), unwrapping one Provider level just as
     * providesStorageProvider() does.
     */
    protected ConfigProvider providesConfigProvider() {
        return configProvider.get();
    }

    protected DiskCache providesDiskCache() {
        return defaultDiskCacheProvider.get();
    }

    protected DomainKeyProvider providesDomainKeyProvider() {
        // defaultDomainKeyProvider is a Provider<DomainKeyProvider>, so get() yields the key
        // provider itself.
        return defaultDomainKeyProvider.get();
    }

    protected FollowManager providesFollowManager() {
        return defaultFollowManagerProvider.get();
    }

    protected FrameInjector providesFrameInjector() {
        return defaultFrameInjectorProvider.get();
    }

    /**
     * Named FrameStateManager, but it is backed by defaultRuntimeFrameStateManagerProvider and
     * returns a RuntimeFrameStateManager.
     */
    protected RuntimeFrameStateManager providesFrameStateManager() {
        return defaultRuntimeFrameStateManagerProvider.get();
    }

    protected GsonBuilder providesGsonBuilder() {
        // Callers receive a builder, and building a Gson from it is left to them.
        return gsonBuilderProvider.get();
    }

    protected ImageLoader providesImageLoader() {
        return defaultImageLoaderProvider.get();
    }

    protected IntentHelper providesIntentHelper() {
        return defaultIntentHelperProvider.get();
    }

    protected OfflineManager providesOfflineManager() {
        return defaultOfflineManagerProvider.get();
    }

    protected PaywallManager providesPaywallManager() {
        return defaultPaywallManagerProvider.get();
    }

    protected PersistedScreenManager providesPersistedScreenManager() {
        // defaultPersistedScreenManager is a Provider, not a manager; its get() supplies the
        // manager.
        return defaultPersistedScreenManager.get();
    }

    protected PersistedScreenPositioner providesPersistedScreenPositioner() {
        return defaultPersistedScreenPositionerProvider.get();
    }

    protected RecyclerView.RecycledViewPool providesRecycledViewPool() {
        return defaultRecycledViewPoolProvider.get();
    }

    protected RecyclerViewStrategy providesRecyclerViewStrategy() {
        return defaultRecyclerViewStrategyProvider.get();
    }

    protected RequestParamsBuilder providesRequestParamsBuilder() {
        return defaultRequestParamsBuilderProvider.get();
    }

    protected Router providesRouter() {
        return defaultRouterProvider.get();
    }

    protected StorageProvider providesStorageProvider() {
        // defaultStorageProvider is a Provider of StorageProvider, so this get() unwraps one level
        // and returns the StorageProvider itself.
        return defaultStorageProvider.get();
    }

    protected TextStyleHelper providesTextStyleHelper() {
        return defaultTextStyleHelperProvider.get();
    }

    protected TheaterErrorHandler providesTheaterErrorHandler() {
        return defaultTheaterErrorHandlerProvider.get();
    }

    protected TheaterParser providesTheaterParser() {
        return defaultTheaterParserProvider.get();
    }

    protected TheaterRepository providesTheaterRepository() {
        // defaultTheaterRepository holds a Provider<TheaterRepository>; the repository comes from
        // its get().
        return defaultTheaterRepository.get();
    }

    protected TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
        return defaultTheaterScreensLoadConfigProvider.get();
    }

    protected TypefaceCache providesTypefaceCache() {
        return defaultTypefaceCacheProvider.get();
    }

    /**
     * Despite the Provider suffix in its name, it returns a UiModeHelper instance, not a provider.
     */
    protected UiModeHelper providesUiModeHelperProvider() {
        return defaultUiModeHelperProvider.get();
    }

    protected UserManager providesUserManager() {
        return defaultUserManagerProvider.get();
    }

    protected VersionChecker providesVersionChecker() {
        return defaultVersionCheckerProvider.get();
    }

    protected SKWebChromeClient providesWebChromeClient() {
        return defaultWebChromeClientProvider.get();
    }

    /**
     * Last of the 36 methods; like the rest, it throws NullPointerException if its field was never
     * assigned.
     */
    protected SKWebViewClient providesWebViewClient() { return defaultWebViewClientProvider.get(); }
}
