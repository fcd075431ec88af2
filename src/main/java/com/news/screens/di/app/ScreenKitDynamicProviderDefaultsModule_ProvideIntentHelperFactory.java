/*
 * Supplies an IntentHelper from ScreenKitDefaultProviders.createIntentHelper; it has no inputs, so
 * create() always returns the one factory kept in InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentHelper provideIntentHelper() {
    // Throws a NullPointerException with this message if the default provider returns null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntentHelper get() {
    return provideIntentHelper();
  }

  /**
   * Created on the first create() call; JVM class initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory();
  }
}
