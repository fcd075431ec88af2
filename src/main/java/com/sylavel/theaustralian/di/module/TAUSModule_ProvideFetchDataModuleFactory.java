/*
 * Supplies a FetchDataModule on each get() by pulling the Application, a DataManager and a
 * LocalSetting from three providers and passing them in that order to
 * TAUSModule.provideFetchDataModule.
 */
package com.sylavel.theaustralian.di.module;

import android.app.Application;

import com.sylavel.newskit.data.DataManager;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.offline.FetchDataModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TAUSModule_ProvideFetchDataModuleFactory
    implements Factory<FetchDataModule> {
  private final TAUSModule module;

  private final Provider<Application> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The provider given here decides whether the LocalSetting is shared, since
   * TAUSModule.provideOfflineSetting itself returns a new one per call.
   */
  private final Provider<LocalSetting> localSettingProvider;

  public TAUSModule_ProvideFetchDataModuleFactory(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LocalSetting> localSettingProvider) {
    // Assertions are off by default in Java, so these null checks only fire when they are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert localSettingProvider != null;
    this.localSettingProvider = localSettingProvider;
  }

  @Override
  public FetchDataModule get() {
    // A null from the module would throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFetchDataModule(
            contextProvider.get(), dataManagerProvider.get(), localSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchDataModule> create(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LocalSetting> localSettingProvider) {
    return new TAUSModule_ProvideFetchDataModuleFactory(
        module, contextProvider, dataManagerProvider, localSettingProvider);
  }
}
