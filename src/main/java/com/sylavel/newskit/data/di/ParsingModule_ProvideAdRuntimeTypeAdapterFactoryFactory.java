/*
 * Produces the ad unit RuntimeTypeAdapterFactory: on each get() it fetches the AdManager from its
 * provider and passes it to ParsingModule.provideAdRuntimeTypeAdapterFactory.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParsingModule_ProvideAdRuntimeTypeAdapterFactoryFactory
    implements Factory<RuntimeTypeAdapterFactory<AdUnit>> {
  private final ParsingModule module;

  private final Provider<AdManager> adManagerProvider;

  public ParsingModule_ProvideAdRuntimeTypeAdapterFactoryFactory(
      ParsingModule module, Provider<AdManager> adManagerProvider) {
    assert module != null;
    this.module = module;
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<AdUnit> get() {
    // The subtype table is filled from the AdManager's providers during this call, so providers
    // added to the manager after get() returns are not registered in the returned factory.
    return Preconditions.checkNotNull(
        module.provideAdRuntimeTypeAdapterFactory(adManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RuntimeTypeAdapterFactory<AdUnit>> create(
      ParsingModule module, Provider<AdManager> adManagerProvider) {
    return new ParsingModule_ProvideAdRuntimeTypeAdapterFactoryFactory(module, adManagerProvider);
  }
}
