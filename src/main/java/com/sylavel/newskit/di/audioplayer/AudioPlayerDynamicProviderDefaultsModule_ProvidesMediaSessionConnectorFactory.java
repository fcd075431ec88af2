/*
 * Factory that fetches the media session from its provider and turns it into a
 * MediaSessionConnector through the defaults module.
 */
package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory implements Factory<MediaSessionConnector> {
  private final Provider<MediaSessionCompat> mediaSessionProvider;

  public AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory(Provider<MediaSessionCompat> mediaSessionProvider) {
    this.mediaSessionProvider = mediaSessionProvider;
  }

  @Override
  public MediaSessionConnector get() {
    // The result is not null-checked: when the session provider yields null, the defaults module
    // returns null and that value reaches the caller.
    return providesMediaSessionConnector(mediaSessionProvider.get());
  }

  public static AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory create(Provider<MediaSessionCompat> mediaSessionProvider) {
    return new AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionConnectorFactory(mediaSessionProvider);
  }

  /**
   * Static form for when the session is already at hand; it adds nothing to the defaults module
   * call.
   */
  public static MediaSessionConnector providesMediaSessionConnector(MediaSessionCompat mediaSession) {
    return AudioPlayerDynamicProviderDefaultsModule.providesMediaSessionConnector(mediaSession);
  }
}
