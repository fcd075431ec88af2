/*
 * Supplies a VideoUriTransformer from the static ScreenKitModule.provideVideoUriTransformer; with
 * no dependencies to hold, one shared factory instance serves every caller.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.VideoUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideVideoUriTransformerFactory implements Factory<VideoUriTransformer> {
  @Override
  public VideoUriTransformer get() {
    return provideVideoUriTransformer();
  }

  public static ScreenKitModule_ProvideVideoUriTransformerFactory create() {
    // The holder class creates the single instance lazily, the first time create() touches
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VideoUriTransformer provideVideoUriTransformer() {
    return Preconditions.checkNotNull(ScreenKitModule.provideVideoUriTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideVideoUriTransformerFactory INSTANCE = new ScreenKitModule_ProvideVideoUriTransformerFactory();
  }
}
