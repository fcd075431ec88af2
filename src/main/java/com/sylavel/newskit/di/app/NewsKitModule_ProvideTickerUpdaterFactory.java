/*
 * Produces a DataUpdater for TickerInfo. It resolves a TickerInfo DataService and a
 * SchedulersProvider from their providers and passes both to DummyDataMapper.d. The result is
 * null-checked, so a caller either gets an updater or an exception.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideTickerUpdaterFactory implements Factory<DataUpdater<TickerInfo>> {
  private final Provider<DataService<TickerInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideTickerUpdaterFactory(
      Provider<DataService<TickerInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<TickerInfo> get() {
    // Nothing is cached here: every get() resolves both providers, the service first, and calls
    // DummyDataMapper.d again.
    return provideTickerUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideTickerUpdaterFactory create(
      Provider<DataService<TickerInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideTickerUpdaterFactory(serviceProvider, schedulersProvider);
  }

  public static DataUpdater<TickerInfo> provideTickerUpdater(DataService<TickerInfo> service,
      SchedulersProvider schedulersProvider) {
    // A null from DummyDataMapper.d raises NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(DummyDataMapper.d(service, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
