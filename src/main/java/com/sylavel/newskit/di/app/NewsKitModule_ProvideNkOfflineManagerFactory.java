/*
 * Assembles an NKOfflineManager from fifteen dependencies: the application, app config, network
 * receiver, schedulers, persistence manager, shared preferences, six repositories, a request
 * params builder, an image loader and an OkHttp Cache. Each dependency is held as a Provider and
 * resolved only when get() runs, and then all fifteen values go in one call to DummyDataMapper.c.
 * The constructor, create and provideNkOfflineManager take their arguments in the same order, and
 * get() resolves the providers in that order too. A null result is turned into an exception
 * instead of being returned.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.NKOfflineManager;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Holds one Provider per argument of provideNkOfflineManager and keeps no other state, so it can
 * be asked for a manager any number of times.
 */
public final class NewsKitModule_ProvideNkOfflineManagerFactory implements Factory<NKOfflineManager> {
  /**
   * The Application is stored under the name contextProvider and is passed on as the context
   * argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  /**
   * These four providers and the two below supply the repositories from the newskit data package,
   * while the app and theater repositories above come from the screens repository package.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cache is the OkHttp type, and it is passed last in every argument list.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Stores each provider without calling get() on it, so no dependency is built until a manager is
   * requested.
   */
  public NewsKitModule_ProvideNkOfflineManagerFactory(Provider<Application> contextProvider,
      Provider<NKAppConfig> configProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.schedulersProvider = schedulersProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NKOfflineManager get() {
    // Every call resolves all fifteen providers again, in declaration order, and passes the values
    // straight through. If a provider returns a new object each time, each manager gets its own
    // instance of that dependency.
    return provideNkOfflineManager(contextProvider.get(), configProvider.get(), networkReceiverProvider.get(), schedulersProvider.get(), persistenceManagerProvider.get(), preferencesProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), cacheProvider.get());
  }

  /**
   * A static entry point that only forwards the providers, unchanged, to the constructor.
   */
  public static NewsKitModule_ProvideNkOfflineManagerFactory create(
      Provider<Application> contextProvider, Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    return new NewsKitModule_ProvideNkOfflineManagerFactory(contextProvider, configProvider, networkReceiverProvider, schedulersProvider, persistenceManagerProvider, preferencesProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, cacheProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the resolved values, and it
   * applies the same null check as get().
   */
  public static NKOfflineManager provideNkOfflineManager(Application context, NKAppConfig config,
      NetworkReceiver networkReceiver, SchedulersProvider schedulersProvider,
      PersistenceManager persistenceManager, SharedPreferences preferences,
      AppRepository appRepository, TheaterRepository theaterRepository,
      ArticleRepository articleRepository, EditionRepository editionRepository,
      ManifestRepository manifestRepository, CollectionRepository collectionRepository,
      RequestParamsBuilder requestParamsBuilder, ImageLoader imageLoader, Cache cache) {
    // The values reach DummyDataMapper.c in the parameter order shown; Preconditions.checkNotNull
    // throws NullPointerException with this message if it returns null.
    return Preconditions.checkNotNull(DummyDataMapper.c(context, config, networkReceiver, schedulersProvider, persistenceManager, preferences, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
