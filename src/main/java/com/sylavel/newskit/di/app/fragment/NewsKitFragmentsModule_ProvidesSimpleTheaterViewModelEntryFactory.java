/*
 * Supplies a TheaterViewModelEntry by resolving the app config, app repository, theater repository
 * and request params builder. These values are handed to
 * NewsKitFragmentsModule.providesSimpleTheaterViewModelEntry. Unlike the screen entry factories,
 * its inputs are configuration and repositories rather than UI helpers. Each get() re-reads all
 * four providers and calls the module once more, so any sharing of the result is decided by the
 * providers and the module.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory
    implements Factory<TheaterViewModelEntry> {
  private final NewsKitFragmentsModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(
      NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  // Resolution order is config, app repository, theater repository, then request params builder,
  // the same order the module method expects.
  @Override
  public TheaterViewModelEntry get() {
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  // Static alternative to the constructor; each call wraps the given providers in a new factory.
  public static NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(
      NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  // Lets a caller pass already resolved dependencies without creating a factory.
  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(
      NewsKitFragmentsModule instance, NKAppConfig appConfig, AppRepository appRepository,
      TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder) {
    // checkNotNull turns a null from the module into a NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
