/*
 * Supplies an ImageUriTransformer from ScreenKitModuleProviders, with no inputs, through one
 * shared factory object.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideImageUriTransformerFactory implements Factory<ImageUriTransformer> {
  @Override
  public ImageUriTransformer get() {
    return provideImageUriTransformer();
  }

  /**
   * INSTANCE is created the first time create reads it. JVM class initialisation makes that happen
   * once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideImageUriTransformerFactory INSTANCE = new ScreenKitModule_ProvideImageUriTransformerFactory();
  }

  public static ScreenKitModule_ProvideImageUriTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUriTransformer provideImageUriTransformer() {
    return Preconditions.checkNotNull(ScreenKitModuleProviders.provideImageUriTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
