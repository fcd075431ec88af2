/*
 * Supplies a DataManager from an AppConfig and an MppService, each taken from its own provider
 * when get() runs.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.MppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final DataModule module;
  private final Provider<AppConfig> configProvider;
  private final Provider<MppService> serviceInterfaceProvider;

  /**
   * These null checks apply only with assertions enabled; without them, a null provider is stored
   * and throws NullPointerException on the first get().
   */
  public DataModule_ProvideDataManagerFactory(DataModule module, Provider<AppConfig> configProvider, Provider<MppService> serviceInterfaceProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert serviceInterfaceProvider != null;
    this.serviceInterfaceProvider = serviceInterfaceProvider;
  }

  @Override
  public DataManager get() {  
    // The config is fetched before the service, and both providers are queried on every call, so a
    // new DataManager is built each time. A null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDataManager(configProvider.get(), serviceInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns the factory as a Factory of DataManager.
   */
  public static Factory<DataManager> create(DataModule module, Provider<AppConfig> configProvider, Provider<MppService> serviceInterfaceProvider) {  
    return new DataModule_ProvideDataManagerFactory(module, configProvider, serviceInterfaceProvider);
  }
}
