/*
 * Builds a TextStyleHelper from a color style helper, a typeface cache, a version checker and an
 * intent helper. The constructor only stores the four Providers, and nothing is resolved until
 * get(). get() pulls one instance from each provider in parameter order and hands them to the
 * static method. That method delegates to ScreenKitDefaultProviders and fails with
 * NullPointerException on a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  /**
   * Providers are kept unresolved, so building the factory creates none of its dependencies.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<IntentHelper> intentHelperProvider) {
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory create(
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<IntentHelper> intentHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(colorStyleHelperProvider, typefaceCacheProvider, versionCheckerProvider, intentHelperProvider);
  }

  /**
   * Takes resolved instances, so a caller that already holds them can build a TextStyleHelper
   * without going through Providers.
   */
  public static TextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper,
      TypefaceCache typefaceCache, VersionChecker versionChecker, IntentHelper intentHelper) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideTextStyleHelper(colorStyleHelper, typefaceCache, versionChecker, intentHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TextStyleHelper get() {
    // Each call asks all four Providers again, so the helper receives whatever instances they hand
    // out at that moment.
    return provideTextStyleHelper(colorStyleHelperProvider.get(), typefaceCacheProvider.get(), versionCheckerProvider.get(), intentHelperProvider.get());
  }
}
