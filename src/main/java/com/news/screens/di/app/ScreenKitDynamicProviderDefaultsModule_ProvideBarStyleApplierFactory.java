/*
 * Supplies a BarStyleApplier to the dependency graph by resolving an ImageLoader, a VersionChecker
 * and a ColorStyleHelper from their providers and passing them to
 * ScreenKitDefaultProviders.createBarStyleApplier. The three providers are fixed at construction
 * and read only inside get(), so each get() call resolves them again and nothing is cached here.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(
      Provider<ImageLoader> imageLoaderProvider, Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(imageLoaderProvider, versionCheckerProvider, colorStyleHelperProvider);
  }

  public static BarStyleApplier provideBarStyleApplier(ImageLoader imageLoader,
      VersionChecker versionChecker, ColorStyleHelper colorStyleHelper) {
    // A null from createBarStyleApplier makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createBarStyleApplier(imageLoader, versionChecker, colorStyleHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BarStyleApplier get() {
    // Java evaluates the arguments left to right, so the image loader is resolved before the
    // version checker and the colour helper.
    return provideBarStyleApplier(imageLoaderProvider.get(), versionCheckerProvider.get(), colorStyleHelperProvider.get());
  }
}
