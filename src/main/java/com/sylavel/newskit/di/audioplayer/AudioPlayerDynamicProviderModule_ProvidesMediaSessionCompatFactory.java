/*
 * Factory that keeps the module and asks it for the media session on every get(). The answer
 * therefore follows whatever dynamic provider the module holds at that moment.
 */
package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;

public final class AudioPlayerDynamicProviderModule_ProvidesMediaSessionCompatFactory implements Factory<MediaSessionCompat> {
  private final AudioPlayerDynamicProviderModule module;

  public AudioPlayerDynamicProviderModule_ProvidesMediaSessionCompatFactory(AudioPlayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionCompat get() {
    return providesMediaSessionCompat(module);
  }

  public static AudioPlayerDynamicProviderModule_ProvidesMediaSessionCompatFactory create(AudioPlayerDynamicProviderModule module) {
    return new AudioPlayerDynamicProviderModule_ProvidesMediaSessionCompatFactory(module);
  }

  public static MediaSessionCompat providesMediaSessionCompat(AudioPlayerDynamicProviderModule instance) {
    // No null check is applied, so a null session from the dynamic provider passes through.
    return instance.providesMediaSessionCompat();
  }
}
