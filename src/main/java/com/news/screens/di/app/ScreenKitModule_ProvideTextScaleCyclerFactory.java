/*
 * Supplies a TextScaleCycler built around the Preference<Float> text scale, which get draws from
 * its Provider on each call.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideTextScaleCyclerFactory implements Factory<TextScaleCycler> {
  /**
   * Holds the Provider, not the Preference, so the Preference is obtained only when get runs, from
   * whatever binding the graph gives it.
   */
  private final Provider<Preference<Float>> textScaleProvider;

  public ScreenKitModule_ProvideTextScaleCyclerFactory(Provider<Preference<Float>> textScaleProvider) {
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public TextScaleCycler get() {
    return provideTextScaleCycler(textScaleProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleCyclerFactory create(
      Provider<Preference<Float>> textScaleProvider) {
    return new ScreenKitModule_ProvideTextScaleCyclerFactory(textScaleProvider);
  }

  public static TextScaleCycler provideTextScaleCycler(Preference<Float> textScale) {
    // A null result from ScreenKitModuleProviders.provideTextScaleCycler throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitModuleProviders.provideTextScaleCycler(textScale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
