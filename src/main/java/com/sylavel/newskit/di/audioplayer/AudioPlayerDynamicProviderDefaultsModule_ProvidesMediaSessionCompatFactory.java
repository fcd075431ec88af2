/*
 * Factory that resolves the Application from its provider and passes it to
 * AudioPlayerDynamicProviderDefaultsModule.providesMediaSessionCompat, so each get() builds a new
 * media session.
 */
package com.sylavel.newskit.di.audioplayer;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionCompatFactory implements Factory<MediaSessionCompat> {
  private final Provider<Application> applicationProvider;

  public AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionCompatFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaSessionCompat get() {
    // There is no null check here, unlike the player and track selector factories, so a null
    // session would be returned as is.
    return providesMediaSessionCompat(applicationProvider.get());
  }

  public static AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionCompatFactory create(Provider<Application> applicationProvider) {
    return new AudioPlayerDynamicProviderDefaultsModule_ProvidesMediaSessionCompatFactory(applicationProvider);
  }

  /**
   * Static entry point that builds a session without needing a factory instance.
   */
  public static MediaSessionCompat providesMediaSessionCompat(Application app) {
    return AudioPlayerDynamicProviderDefaultsModule.providesMediaSessionCompat(app);
  }
}
