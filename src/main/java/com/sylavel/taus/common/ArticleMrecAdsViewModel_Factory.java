/*
 * Builds ArticleMrecAdsViewModel instances for dependency injection by taking a
 * LocalConfigDataStorage and an AdMobManager from two providers each time get() runs. The static
 * create and newInstance methods let other injection code obtain the factory, or build a view
 * model directly from values it already holds.
 */
package com.sylavel.taus.common;

import web.embed.AdMobManager;

import config.LocalConfigDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleMrecAdsViewModel_Factory implements Factory<ArticleMrecAdsViewModel> {
  private final Provider<LocalConfigDataStorage> localConfigDataStorageProvider;

  private final Provider<AdMobManager> googleAdsManagerProvider;

  public ArticleMrecAdsViewModel_Factory(
      Provider<LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<AdMobManager> googleAdsManagerProvider) {
    this.localConfigDataStorageProvider = localConfigDataStorageProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  @Override
  public ArticleMrecAdsViewModel get() {
    // Each provider is called on every request, so whether the two dependencies are shared or
    // fresh depends on how those providers are scoped.
    return newInstance(localConfigDataStorageProvider.get(), googleAdsManagerProvider.get());
  }

  public static ArticleMrecAdsViewModel_Factory create(
      Provider<LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<AdMobManager> googleAdsManagerProvider) {
    return new ArticleMrecAdsViewModel_Factory(localConfigDataStorageProvider, googleAdsManagerProvider);
  }

  public static ArticleMrecAdsViewModel newInstance(LocalConfigDataStorage localConfigDataStorage,
      AdMobManager googleAdsManager) {
    return new ArticleMrecAdsViewModel(localConfigDataStorage, googleAdsManager);
  }
}
