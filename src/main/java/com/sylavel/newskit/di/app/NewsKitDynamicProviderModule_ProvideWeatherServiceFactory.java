/*
 * Wraps the module's provideWeatherService as a Factory of DataService over WeatherInfo, so the
 * service can be fetched through get() with a non-null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  /**
   * Set once at construction; a null here fails at get(), not here.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWeatherServiceFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideWeatherServiceFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWeatherServiceFactory(module);
  }

  /**
   * Calls the module each time and throws NullPointerException with the message if it yields null.
   */
  public static DataService<WeatherInfo> provideWeatherService(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideWeatherService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService(module);
  }
}
