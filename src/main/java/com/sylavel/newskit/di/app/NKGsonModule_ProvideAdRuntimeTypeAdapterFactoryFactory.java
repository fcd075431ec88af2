/*
 * Dagger factory for NKGsonModule.provideAdRuntimeTypeAdapterFactory. Each get() reads the app
 * config from its Provider and passes it to the module method. The result must not be null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ad unit type adapter factory from NKGsonModule.provideAdRuntimeTypeAdapterFactory.
 */
public final class NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<AdUnit>> {
  private final NKGsonModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  public NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<AdUnit> get() {
    // Nothing is cached here: each get() asks the config provider again and calls the module
    // method again.
    return provideAdRuntimeTypeAdapterFactory(module, appConfigProvider.get());
  }

  public static NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory create(NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    return new NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(module, appConfigProvider);
  }

  public static RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(NKGsonModule instance, NKAppConfig appConfig) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideAdRuntimeTypeAdapterFactory(appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
