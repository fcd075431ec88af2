package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.c.a.b;

import dagger.internal.Factory;

import javax.a.a_2;

/**
 * Builds the default connector from whatever session the provider yields; a null session passes
 * straight through as a null connector, since no non-null step wraps the result.
 */
public final class AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory implements Factory<b> {
  private final a_2<MediaSessionCompat> mediaSessionProvider;

  public AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory(a_2<MediaSessionCompat> mediaSessionProvider) {
    this.mediaSessionProvider = mediaSessionProvider;
  }

  @Override
  public b get() {
    return providesMediaSessionConnector(mediaSessionProvider.get());
  }

  public static AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory create(a_2<MediaSessionCompat> mediaSessionProvider) {
    return new AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory(mediaSessionProvider);
  }

  public static b providesMediaSessionConnector(MediaSessionCompat mediaSession) {
    return AudioPlayerDynamicProviderDefaultsModule.providesMediaSessionConnector(mediaSession);
  }
}
