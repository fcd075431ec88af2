/*
 * Builds a TopStoriesRepo from three providers. get takes a value from each provider and passes
 * them to newInstance, which calls the constructor in the order local config storage, news source,
 * application. create wraps the providers into a factory, and newInstance can be called directly
 * with values that are already resolved.
 */
package com.sylavel.theaustralian.appwidget.repo;

import android.app.Application;

import app.content.NewsSource;
import config.LocalConfigDataStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopStoriesRepo_Factory implements Factory<TopStoriesRepo> {
  private final Provider<LocalConfigDataStorage> localConfigDataStorageProvider;

  private final Provider<NewsSource> newsRepoProvider;

  private final Provider<Application> appProvider;

  public TopStoriesRepo_Factory(Provider<LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<NewsSource> newsRepoProvider, Provider<Application> appProvider) {
    this.localConfigDataStorageProvider = localConfigDataStorageProvider;
    this.newsRepoProvider = newsRepoProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TopStoriesRepo get() {
    // Each get asks every provider again and this factory keeps no instance, so whether
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(localConfigDataStorageProvider.get(), newsRepoProvider.get(), appProvider.get());
  }

  public static TopStoriesRepo_Factory create(
      Provider<LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<NewsSource> newsRepoProvider, Provider<Application> appProvider) {
    return new TopStoriesRepo_Factory(localConfigDataStorageProvider, newsRepoProvider, appProvider);
  }

  public static TopStoriesRepo newInstance(LocalConfigDataStorage localConfigDataStorage,
      NewsSource newsRepo, Application app) {
    return new TopStoriesRepo(localConfigDataStorage, newsRepo, app);
  }
}
