/*
 * Supplies a DataSchedulerModule on each get() by fetching the Application and a FetchDataModule
 * from its providers and handing them to TAUSModule.provideDataSchedulerModule.
 */
package com.sylavel.theaustralian.di.module;

import android.app.Application;

import com.sylavel.theaustralian.offline.DataSchedulerModule;
import com.sylavel.theaustralian.offline.FetchDataModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TAUSModule_ProvideDataSchedulerModuleFactory
    implements Factory<DataSchedulerModule> {
  private final TAUSModule module;

  private final Provider<Application> contextProvider;

  /**
   * Held as a provider, so the FetchDataModule and the objects it needs are requested only when
   * get() is called.
   */
  private final Provider<FetchDataModule> fetchDataModuleProvider;

  public TAUSModule_ProvideDataSchedulerModuleFactory(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<FetchDataModule> fetchDataModuleProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fetchDataModuleProvider != null;
    this.fetchDataModuleProvider = fetchDataModuleProvider;
  }

  @Override
  public DataSchedulerModule get() {
    // The module returns a new object each time and this factory keeps none, so two get() calls
    // give two schedulers; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDataSchedulerModule(contextProvider.get(), fetchDataModuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSchedulerModule> create(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<FetchDataModule> fetchDataModuleProvider) {
    return new TAUSModule_ProvideDataSchedulerModuleFactory(
        module, contextProvider, fetchDataModuleProvider);
  }
}
