/*
 * Supplies a LocalSetting on each get() by passing the Application from its provider to
 * TAUSModule.provideOfflineSetting, which wraps it in a new instance.
 */
package com.sylavel.theaustralian.di.module;

import android.app.Application;

import com.sylavel.theaustralian.di.LocalSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TAUSModule_ProvideOfflineSettingFactory implements Factory<LocalSetting> {
  private final TAUSModule module;

  private final Provider<Application> contextProvider;

  public TAUSModule_ProvideOfflineSettingFactory(
      TAUSModule module, Provider<Application> contextProvider) {
    // Only enforced when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSetting get() {
    // Each call builds a separate LocalSetting; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOfflineSetting(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalSetting> create(TAUSModule module, Provider<Application> contextProvider) {
    return new TAUSModule_ProvideOfflineSettingFactory(module, contextProvider);
  }
}
