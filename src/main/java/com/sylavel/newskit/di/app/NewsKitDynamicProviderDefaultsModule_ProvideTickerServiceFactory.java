/*
 * Supplies the ticker DataService<TickerInfo> to Dagger. It has no dependencies, so create hands
 * out one shared instance from InstanceHolder, and get() simply calls the defaults module's static
 * provideTickerService, which rejects null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {
  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService();
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataService<TickerInfo> provideTickerService() {
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideTickerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised on first access to INSTANCE, which under JVM
   * class-initialisation rules gives a lazily built singleton that is thread-safe to create.
   */
  private static final class InstanceHolder {
    private static final NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory INSTANCE = new NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory();
  }
}
