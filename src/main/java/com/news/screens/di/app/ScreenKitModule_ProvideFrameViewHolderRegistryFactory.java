/*
 * Supplies a FrameViewHolderRegistry built from a FrameRegistry. get draws the FrameRegistry from
 * its Provider and passes it to ScreenKitModuleProviders.provideFrameViewHolderRegistry, whose
 * result must not be null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideFrameViewHolderRegistryFactory implements Factory<FrameViewHolderRegistry> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public ScreenKitModule_ProvideFrameViewHolderRegistryFactory(
      Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public FrameViewHolderRegistry get() {
    // The FrameRegistry is drawn and the module method runs on every call; this class caches
    // neither.
    return provideFrameViewHolderRegistry(frameRegistryProvider.get());
  }

  public static ScreenKitModule_ProvideFrameViewHolderRegistryFactory create(
      Provider<FrameRegistry> frameRegistryProvider) {
    return new ScreenKitModule_ProvideFrameViewHolderRegistryFactory(frameRegistryProvider);
  }

  public static FrameViewHolderRegistry provideFrameViewHolderRegistry(
      FrameRegistry frameRegistry) {
    // A null result throws NullPointerException with this message, so null never spreads into the
    // graph.
    return Preconditions.checkNotNull(ScreenKitModuleProviders.provideFrameViewHolderRegistry(frameRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
