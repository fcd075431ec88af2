/*
 * Supplies a DataService typed to TickerInfo by calling the module's provideTickerService; get()
 * delegates to the static helper, which throws if the module returns null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {
  /**
   * The module queried on every get(); nothing is cached between calls.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideTickerServiceFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideTickerServiceFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideTickerServiceFactory(module);
  }

  /**
   * A non-null service passes through unchanged; a null one never reaches the caller because
   * checkNotNull throws first.
   */
  public static DataService<TickerInfo> provideTickerService(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideTickerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService(module);
  }
}
