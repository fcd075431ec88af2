/*
 * Produces a DataUpdater for WeatherInfo. It resolves a WeatherInfo DataService and a
 * SchedulersProvider from their providers and passes both to DummyDataMapper.e. The result is
 * null-checked, so a caller either gets an updater or an exception.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideWeatherUpdaterFactory implements Factory<DataUpdater<WeatherInfo>> {
  private final Provider<DataService<WeatherInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewsKitModule_ProvideWeatherUpdaterFactory(
      Provider<DataService<WeatherInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DataUpdater<WeatherInfo> get() {
    // Nothing is cached here: every get() resolves both providers, the service first, and calls
    // DummyDataMapper.e again.
    return provideWeatherUpdater(serviceProvider.get(), schedulersProvider.get());
  }

  public static NewsKitModule_ProvideWeatherUpdaterFactory create(
      Provider<DataService<WeatherInfo>> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewsKitModule_ProvideWeatherUpdaterFactory(serviceProvider, schedulersProvider);
  }

  public static DataUpdater<WeatherInfo> provideWeatherUpdater(DataService<WeatherInfo> service,
      SchedulersProvider schedulersProvider) {
    // A null from DummyDataMapper.e raises NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(DummyDataMapper.e(service, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
