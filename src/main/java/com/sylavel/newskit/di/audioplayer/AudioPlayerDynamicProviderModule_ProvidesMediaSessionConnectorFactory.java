/*
 * Factory that defers to AudioPlayerDynamicProviderModule for the session connector each time
 * get() is called, rather than capturing a value when it is created.
 */
package com.sylavel.newskit.di.audioplayer;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import dagger.internal.Factory;

public final class AudioPlayerDynamicProviderModule_ProvidesMediaSessionConnectorFactory implements Factory<MediaSessionConnector> {
  private final AudioPlayerDynamicProviderModule module;

  public AudioPlayerDynamicProviderModule_ProvidesMediaSessionConnectorFactory(AudioPlayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionConnector get() {
    return providesMediaSessionConnector(module);
  }

  public static AudioPlayerDynamicProviderModule_ProvidesMediaSessionConnectorFactory create(AudioPlayerDynamicProviderModule module) {
    return new AudioPlayerDynamicProviderModule_ProvidesMediaSessionConnectorFactory(module);
  }

  public static MediaSessionConnector providesMediaSessionConnector(AudioPlayerDynamicProviderModule instance) {
    // Left unchecked for null, matching the defaults module, which yields a null connector when
    // there is no media session.
    return instance.providesMediaSessionConnector();
  }
}
