/*
 * Copies six dependencies into a NewsKitApplication's fields, taking each one from a Provider
 * given at construction. The static create method builds an injector from the six providers.
 * injectMembers pulls one value from each provider and hands it to the matching static inject
 * method, which assigns the field directly. The static inject methods can also be called on their
 * own to set a single field without using the providers.
 */
package com.sylavel.newskit;

import com.google.gson.Gson;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsKitApplication_MembersInjector implements MembersInjector<NewsKitApplication> {
  /**
   * One provider per injected field. Each one is read only inside injectMembers and never when the
   * injector is built.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public NewsKitApplication_MembersInjector(Provider<NKAppConfig> appConfigProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  /**
   * Only forwards the providers to the constructor in the same order, adding no caching or checks.
   */
  public static MembersInjector<NewsKitApplication> create(Provider<NKAppConfig> appConfigProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new NewsKitApplication_MembersInjector(appConfigProvider, networkReceiverProvider, gsonProvider, schedulersProvider, analyticsManagerProvider, offlineManagerProvider);
  }

  /**
   * The annotation names the target field. The assignment writes that field directly, so the field
   * must be reachable from this package, and a null argument is stored as it is.
   */
  @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.analyticsManager")
  public static void injectAnalyticsManager(NewsKitApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.appConfig")
  public static void injectAppConfig(NewsKitApplication instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.gson")
  public static void injectGson(NewsKitApplication instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.networkReceiver")
  public static void injectNetworkReceiver(NewsKitApplication instance,
      NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.offlineManager")
  public static void injectOfflineManager(NewsKitApplication instance,
      OfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.schedulersProvider")
  public static void injectSchedulersProvider(NewsKitApplication instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  /**
   * Fills the fields in a fixed order: config, network receiver, the Gson instance, schedulers,
   * analytics, then offline manager. Each provider is asked once per field on every call.
   */
  @Override
  public void injectMembers(NewsKitApplication instance) {
    // Each get() result is assigned at once. If a provider throws, fields set by earlier lines
    // stay set and the later ones are left untouched.
    injectAppConfig(instance, appConfigProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
  }
}
