/*
 * Dagger members injector for DataTransforms, with a single dependency. injectMembers takes one
 * FrameRegistry from the provider and hands it to the static injectFrameRegistry, which assigns it
 * straight to the package-private frameRegistry field of the given instance.
 */
package com.news.screens.ui.transform;

import com.news.screens.frames.FrameRegistry;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransforms_MembersInjector implements MembersInjector<DataTransforms> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public DataTransforms_MembersInjector(Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  public static MembersInjector<DataTransforms> create(
      Provider<FrameRegistry> frameRegistryProvider) {
    return new DataTransforms_MembersInjector(frameRegistryProvider);
  }

  @Override
  public void injectMembers(DataTransforms instance) {
    // A new value is fetched from the provider on every call.
    injectFrameRegistry(instance, frameRegistryProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.transform.DataTransforms.frameRegistry")
  public static void injectFrameRegistry(com.news.screens.ui.transform.DataTransforms instance, com.news.screens.frames.FrameRegistry frameRegistry) {
    instance.frameRegistry = frameRegistry;
  }
}
