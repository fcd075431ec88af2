/*
 * Produces a GsonBuilder by passing a RuntimeTypeAdapterFactory for AdUnit to
 * NewsKitDynamicProviderDefaultsModule.provideGsonBuilder. get() reads the adapter factory
 * provider and calls the module method on every request, and this class holds no builder between
 * calls.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GsonBuilder that reads ad units by their provider name from NewsKitDynamicProviderDefaultsModule.provideGsonBuilder.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final Provider<RuntimeTypeAdapterFactory<AdUnit>> adFactoryProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(Provider<RuntimeTypeAdapterFactory<AdUnit>> adFactoryProvider) {
    // Only stores the provider. The adapter factory is not resolved until get().
    this.adFactoryProvider = adFactoryProvider;
  }

  @Override
  public GsonBuilder get() {
    // The adapter factory is fetched anew on each call and passed straight through.
    return provideGsonBuilder(adFactoryProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(Provider<RuntimeTypeAdapterFactory<AdUnit>> adFactoryProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(adFactoryProvider);
  }

  public static GsonBuilder provideGsonBuilder(RuntimeTypeAdapterFactory<AdUnit> adFactory) {
    // A null builder from the module method throws NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideGsonBuilder(adFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
