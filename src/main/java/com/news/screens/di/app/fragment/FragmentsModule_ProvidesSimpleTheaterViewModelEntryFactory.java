/*
 * Assembles the simple theater TheaterViewModelEntry from four dependencies: app config, app
 * repository, theater repository and request params builder. The factory holds a provider for each
 * and, on every get(), resolves all four before handing them, with the stored FragmentsModule, to
 * that module's instance method. The static method offers the same call and null check to callers
 * that already hold the values.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  /**
   * Needed because providesSimpleTheaterViewModelEntry is an instance method of this module.
   */
  private final FragmentsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Only stores the providers; none is resolved until get(), so building the factory starts no
   * repository or config work.
   */
  public FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(FragmentsModule module, Provider<SKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterViewModelEntry get() {
    // Java evaluates arguments left to right, so the four providers are resolved in this order on
    // every call, and any side effects of creating those objects happen in that order.
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(FragmentsModule module, Provider<SKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(FragmentsModule instance, SKAppConfig appConfig, AppRepository appRepository, TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null entry.
    return Preconditions.checkNotNull(instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
