/*
 * Supplies the VersionChecker binding from ScreenKitDefaultProviders, with a null check, through
 * one shared stateless factory.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory implements Factory<VersionChecker> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory create() {
    // The holder class delays creating the instance until the first create() call, and class
    // initialization makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static VersionChecker provideVersionChecker() {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideVersionChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VersionChecker get() {
    // Nothing is cached; each get() calls the default provider.
    return provideVersionChecker();
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory();
  }
}
