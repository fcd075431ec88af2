/*
 * Produces an IntentHelper by delegating to ScreenKitDynamicProviderModule, so the module decides
 * how it is built and this class only adds a non-null check.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory implements Factory<IntentHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation rather than keeping a result, so each get() returns
   * whatever the module returns at that time.
   */
  @Override
  public IntentHelper get() {
    return providesIntentHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(module);
  }

  public static IntentHelper providesIntentHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
