/*
 * Supplies a SchedulersProvider from ScreenKitModuleProviders through a single shared factory
 * object that holds no state.
 */
package com.news.screens.di.app;

import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create call; JVM class initialisation guarantees a single
     * instance.
     */
    private static final ScreenKitModule_ProvideSchedulersProviderFactory INSTANCE = new ScreenKitModule_ProvideSchedulersProviderFactory();
  }

  public static ScreenKitModule_ProvideSchedulersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    // Runs the module method on every call and rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(ScreenKitModuleProviders.provideSchedulersProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
