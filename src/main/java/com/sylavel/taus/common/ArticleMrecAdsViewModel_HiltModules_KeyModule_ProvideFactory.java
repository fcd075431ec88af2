/*
 * Supplies the view model key string from KeyModule through one shared, stateless factory
 * instance, checking on every call that the key is not null.
 */
package com.sylavel.taus.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleMrecAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleMrecAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returned null, so consumers never receive a
    // null key.
    return Preconditions.checkNotNullFromProvides(ArticleMrecAdsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ArticleMrecAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleMrecAdsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ArticleMrecAdsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
