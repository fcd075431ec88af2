/*
 * Supplies AppRating to Dagger by calling provideAppRating on a stored
 * NewsKitDynamicProviderModule instance; the module object is needed because its bindings are
 * instance methods.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideAppRatingFactory implements Factory<AppRating> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideAppRatingFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppRating get() {
    return provideAppRating(module);
  }

  public static NewsKitDynamicProviderModule_ProvideAppRatingFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideAppRatingFactory(module);
  }

  public static AppRating provideAppRating(NewsKitDynamicProviderModule instance) {
    // The module's result, which comes straight from the dynamic provider, is checked here, and a
    // null throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppRating(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
