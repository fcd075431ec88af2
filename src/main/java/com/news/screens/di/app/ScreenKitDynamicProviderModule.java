/*
 * Exposes app-wide ScreenKit dependencies, from repositories and parsers to web clients and style
 * helpers, by forwarding each request to the dynamic provider held by DynamicProviderModule. Every
 * method looks the provider up again through getDynamicProviderOrThrow at call time and keeps no
 * result. What is returned, and whether instances are shared, is therefore decided by that
 * provider. The methods are package-private, so the factory classes in this package can call them.
 * All of them except providesPersistedScreenPositioner are final.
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

/**
 * Each method delegates to the registered ScreenKitDynamicProvider.
 */
public class ScreenKitDynamicProviderModule extends DynamicProviderModule<ScreenKitDynamicProvider> {

  /**
   * The same one-line pattern repeats in every method below: fetch the provider, call its matching
   * method, and return the value unchanged. A null result is not checked here; the calling
   * factory's checkNotNull handles it.
   */
  final AnalyticsManager providesAnalyticsManager() {
    return getDynamicProviderOrThrow().providesAnalyticsManager();
  }

  final AppParser providesAppParser() {
    return getDynamicProviderOrThrow().providesAppParser();
  }

  final AppRepository providesAppRepository() {
    return getDynamicProviderOrThrow().providesAppRepository();
  }

  /**
   * Named provide rather than provides, yet it forwards to the provider's providesBarStyleApplier.
   * The factory classes call it by this module-side name, so a rename must be made in both places.
   */
  final BarStyleApplier provideBarStyleApplier() {
    return getDynamicProviderOrThrow().providesBarStyleApplier();
  }

  final BitmapFileManager provideBitmapFileManager() {
    return getDynamicProviderOrThrow().providesBitmapFileManager();
  }

  final BitmapSaver provideBitmapSaver() {
    return getDynamicProviderOrThrow().providesBitmapSaver();
  }

  final ColorStyleHelper providesColorStyleHelper() {
    return getDynamicProviderOrThrow().providesColorStyleHelper();
  }

  final ConfigProvider provideConfigProvider() {
    return getDynamicProviderOrThrow().providesConfigProvider();
  }

  final DiskCache providesDiskCache() {
    return getDynamicProviderOrThrow().providesDiskCache();
  }

  final DomainKeyProvider providesDomainKeyProvider() {
    return getDynamicProviderOrThrow().providesDomainKeyProvider();
  }

  final FollowManager provideFollowManager() {
    return getDynamicProviderOrThrow().providesFollowManager();
  }

  final FrameInjector providesFrameInjector() {
    return getDynamicProviderOrThrow().providesFrameInjector();
  }

  final GsonBuilder providesGsonBuilder() {
    return getDynamicProviderOrThrow().providesGsonBuilder();
  }

  final ImageLoader providesImageLoader() {
    return getDynamicProviderOrThrow().providesImageLoader();
  }

  final IntentHelper providesIntentHelper() {
    return getDynamicProviderOrThrow().providesIntentHelper();
  }

  final OfflineManager providesOfflineManager() {
    return getDynamicProviderOrThrow().providesOfflineManager();
  }

  final PaywallManager providesPaywallManager() {
    return getDynamicProviderOrThrow().providesPaywallManager();
  }

  /**
   * Unlike every other method here, this one is not final. A subclass can therefore override it to
   * supply a PersistedScreenPositioner without going through the dynamic provider.
   */
  PersistedScreenPositioner providesPersistedScreenPositioner() {
    return getDynamicProviderOrThrow().providesPersistedScreenPositioner();
  }

  /**
   * The module-side name says PersistenceScreenManager, while the provider method is
   * providesPersistedScreenManager. Renaming either side must keep this mapping intact.
   */
  final PersistedScreenManager providesPersistenceScreenManager() {
    return getDynamicProviderOrThrow().providesPersistedScreenManager();
  }

  /**
   * Whether RecyclerViews end up sharing one pool depends on whether the provider returns the same
   * instance on each call. This method does not hold one itself.
   */
  final RecyclerView.RecycledViewPool providesRecycledViewPool() {
    return getDynamicProviderOrThrow().providesRecycledViewPool();
  }

  final RecyclerViewStrategy providesRecyclerViewStrategy() {
    return getDynamicProviderOrThrow().providesRecyclerViewStrategy();
  }

  final RequestParamsBuilder providesRequestParamsBuilder() {
    return getDynamicProviderOrThrow().providesRequestParamsBuilder();
  }

  final Router providesRouter() {
    return getDynamicProviderOrThrow().providesRouter();
  }

  /**
   * Forwards to providesFrameStateManager, whose name differs from this method's.
   */
  final RuntimeFrameStateManager providesRuntimeFrameStateManager() {
    return getDynamicProviderOrThrow().providesFrameStateManager();
  }

  final StorageProvider providesStorageProvider() {
    return getDynamicProviderOrThrow().providesStorageProvider();
  }

  final TextStyleHelper providesTextStyleHelper() {
    return getDynamicProviderOrThrow().providesTextStyleHelper();
  }

  final TheaterErrorHandler providesTheaterErrorHandler() {
    return getDynamicProviderOrThrow().providesTheaterErrorHandler();
  }

  final TheaterParser providesTheaterParser() {
    return getDynamicProviderOrThrow().providesTheaterParser();
  }

  /**
   * This TheaterRepository comes straight from the provider. It is not assembled from the ten
   * dependencies that the defaults-module factory passes to createTheaterRepository.
   */
  final TheaterRepository providesTheaterRepository() {
    return getDynamicProviderOrThrow().providesTheaterRepository();
  }

  final TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
    return getDynamicProviderOrThrow().providesTheaterScreensLoadConfig();
  }

  final TypefaceCache providesTypefaceCache() {
    return getDynamicProviderOrThrow().providesTypefaceCache();
  }

  /**
   * Both this method and the provider call carry a Provider suffix, but each returns a
   * UiModeHelper itself, not a Provider of one.
   */
  final UiModeHelper providesUiModeHelperProvider() {
    return getDynamicProviderOrThrow().providesUiModeHelperProvider();
  }

  final UserManager providesUserManager() {
    return getDynamicProviderOrThrow().providesUserManager();
  }

  final VersionChecker providesVersionChecker() {
    return getDynamicProviderOrThrow().providesVersionChecker();
  }

  /**
   * Like the other provide-named methods, this forwards to the provider's provides-named
   * counterpart, here providesWebChromeClient.
   */
  final SKWebChromeClient provideWebChromeClient() {
    return getDynamicProviderOrThrow().providesWebChromeClient();
  }

  final SKWebViewClient provideWebViewClient() {
    return getDynamicProviderOrThrow().providesWebViewClient();
  }
}
