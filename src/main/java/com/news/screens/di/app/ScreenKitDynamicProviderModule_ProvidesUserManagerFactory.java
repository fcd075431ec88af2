/*
 * Yields the module's UserManager for injection; get() and the static providesUserManager differ
 * only in whether a factory instance is used, and both end in the same non-null check.
 */
package com.news.screens.di.app;

import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module reference is fixed at construction; a null module is not rejected here and fails only
 * when get() dereferences it.
 */
public final class ScreenKitDynamicProviderModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return providesUserManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUserManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(module);
  }

  public static UserManager providesUserManager(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNull(module.providesUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
