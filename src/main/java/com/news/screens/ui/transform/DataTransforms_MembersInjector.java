package com.news.screens.ui.transform;

import com.news.screens.frames.FrameRegistry;

import dagger.internal.InjectedFieldSignature;

import h.b;

import i.a.a;

/**
 * Assigns DataTransforms.frameRegistry directly, so that field must stay non-private and in this
 * package. Each injectMembers call invokes the provider's get() once.
 */
public final class DataTransforms_MembersInjector implements b<DataTransforms> {
  private final a<FrameRegistry> frameRegistryProvider;

  public DataTransforms_MembersInjector(a<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  public static b<DataTransforms> create(
      a<FrameRegistry> frameRegistryProvider) {
    return new DataTransforms_MembersInjector(frameRegistryProvider);
  }

  @Override
  public void injectMembers(DataTransforms instance) {
    injectFrameRegistry(instance, frameRegistryProvider.get());
  }

  @InjectedFieldSignature
  public static void injectFrameRegistry(com.news.screens.ui.transform.DataTransforms instance, com.news.screens.frames.FrameRegistry frameRegistry) {
    instance.frameRegistry = frameRegistry;
  }
}
