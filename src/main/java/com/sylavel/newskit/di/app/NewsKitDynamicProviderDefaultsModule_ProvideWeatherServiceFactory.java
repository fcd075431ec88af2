/*
 * Supplies the weather DataService<WeatherInfo> to Dagger. It needs no inputs, so create returns
 * the single instance kept in InstanceHolder, and each get() goes straight to the defaults
 * module's static provideWeatherService with a null check.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataService<WeatherInfo> provideWeatherService() {
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideWeatherService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is built only when create first touches this nested class; the JVM's
   * class-initialisation lock makes that one-time construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory();
  }
}
