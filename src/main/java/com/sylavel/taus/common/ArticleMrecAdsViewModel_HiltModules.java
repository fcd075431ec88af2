/*
 * Holds the Hilt modules that bind ArticleMrecAdsViewModel as a ViewModel and supply its string
 * key.
 */
package com.sylavel.taus.common;

import androidx.lifecycle.ViewModel;

public final class ArticleMrecAdsViewModel_HiltModules {
  private ArticleMrecAdsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ArticleMrecAdsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.sylavel.taus.common.ArticleMrecAdsViewModel";
    }
  }
}
