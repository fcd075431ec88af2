package com.sylavel.newskit;

import com.google.gson.e_2;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.InjectedFieldSignature;

import h.b;

import i.a.a;

/**
 * Fills six fields of NewsKitApplication, each from its own provider.
 */
public final class NewsKitApplication_MembersInjector implements b<NewsKitApplication> {
  private final a<NKAppConfig> appConfigProvider;

  private final a<NetworkReceiver> networkReceiverProvider;

  private final a<e_2> gsonProvider;

  private final a<SchedulersProvider> schedulersProvider;

  private final a<AnalyticsManager> analyticsManagerProvider;

  private final a<OfflineManager> offlineManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public NewsKitApplication_MembersInjector(a<NKAppConfig> appConfigProvider,
      a<NetworkReceiver> networkReceiverProvider, a<e_2> gsonProvider,
      a<SchedulersProvider> schedulersProvider, a<AnalyticsManager> analyticsManagerProvider,
      a<OfflineManager> offlineManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static b<NewsKitApplication> create(a<NKAppConfig> appConfigProvider,
      a<NetworkReceiver> networkReceiverProvider, a<e_2> gsonProvider,
      a<SchedulersProvider> schedulersProvider, a<AnalyticsManager> analyticsManagerProvider,
      a<OfflineManager> offlineManagerProvider) {
    return new NewsKitApplication_MembersInjector(appConfigProvider, networkReceiverProvider, gsonProvider, schedulersProvider, analyticsManagerProvider, offlineManagerProvider);
  }

  /**
   * These setters write the application's fields directly, so those fields cannot be private; each
   * can also be called on its own to set a single field.
   */
  @InjectedFieldSignature
  public static void injectAnalyticsManager(NewsKitApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature
  public static void injectAppConfig(NewsKitApplication instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature
  public static void injectGson(NewsKitApplication instance, e_2 gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature
  public static void injectNetworkReceiver(NewsKitApplication instance,
      NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  @InjectedFieldSignature
  public static void injectOfflineManager(NewsKitApplication instance,
      OfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }

  @InjectedFieldSignature
  public static void injectSchedulersProvider(NewsKitApplication instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  /**
   * Fills the fields in a fixed order: config, network receiver, the e_2 instance, schedulers,
   * analytics, then offline manager. Each provider is asked once per field on every call.
   */
  @Override
  public void injectMembers(NewsKitApplication instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
  }
}
