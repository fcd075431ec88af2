/*
 * Supplies a MediaBrowserHelper by calling the module's no-argument provider method on every
 * get(), without caching.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory implements Factory<MediaBrowserHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory(
      AudioDynamicProviderModule module) {
    // The module is the only state, because its provider method needs no inputs.
    this.module = module;
  }

  @Override
  public MediaBrowserHelper get() {
    // Uses the static helper so both access paths share the same null check.
    return providesMediaBrowserHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory(module);
  }

  public static MediaBrowserHelper providesMediaBrowserHelper(AudioDynamicProviderModule module) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesMediaBrowserHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
