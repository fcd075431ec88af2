package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.e.e;

import dagger.b;

import javax.a.a_2;

/**
 * Writes the four default providers into an existing AudioPlayerDynamicProvider's fields; it
 * stores providers, not values, so nothing is resolved during injection.
 */
public final class AudioPlayerDynamicProvider_MembersInjector implements b<AudioPlayerDynamicProvider> {
  private final a_2<ad> defaultExoPlayerProvider;

  private final a_2<e> defaultTrackSelectorProvider;

  private final a_2<MediaSessionCompat> defaultMediaSessionProvider;

  /**
   * Fully qualified because the simple name b already refers to dagger.b in this file.
   */
  private final a_2<com.google.android.exoplayer2.c.a.b> defaultMediaSessionConnectorProvider;

  public AudioPlayerDynamicProvider_MembersInjector(a_2<ad> defaultExoPlayerProvider,
      a_2<e> defaultTrackSelectorProvider, a_2<MediaSessionCompat> defaultMediaSessionProvider,
      a_2<com.google.android.exoplayer2.c.a.b> defaultMediaSessionConnectorProvider) {
    this.defaultExoPlayerProvider = defaultExoPlayerProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.defaultMediaSessionProvider = defaultMediaSessionProvider;
    this.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }

  public static b<AudioPlayerDynamicProvider> create(a_2<ad> defaultExoPlayerProvider,
      a_2<e> defaultTrackSelectorProvider, a_2<MediaSessionCompat> defaultMediaSessionProvider,
      a_2<com.google.android.exoplayer2.c.a.b> defaultMediaSessionConnectorProvider) {
    return new AudioPlayerDynamicProvider_MembersInjector(defaultExoPlayerProvider, defaultTrackSelectorProvider, defaultMediaSessionProvider, defaultMediaSessionConnectorProvider);
  }

  @Override
  public void injectMembers(AudioPlayerDynamicProvider instance) {
    injectDefaultExoPlayerProvider(instance, defaultExoPlayerProvider);
    injectDefaultTrackSelectorProvider(instance, defaultTrackSelectorProvider);
    injectDefaultMediaSessionProvider(instance, defaultMediaSessionProvider);
    injectDefaultMediaSessionConnectorProvider(instance, defaultMediaSessionConnectorProvider);
  }

  /**
   * Static so the factory can set the field without constructing an injector; writing the
   * package-private field needs the same package.
   */
  public static void injectDefaultExoPlayerProvider(AudioPlayerDynamicProvider instance,
      a_2<ad> defaultExoPlayerProvider) {
    instance.defaultExoPlayerProvider = defaultExoPlayerProvider;
  }

  public static void injectDefaultTrackSelectorProvider(AudioPlayerDynamicProvider instance,
      a_2<e> defaultTrackSelectorProvider) {
    instance.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
  }

  public static void injectDefaultMediaSessionProvider(AudioPlayerDynamicProvider instance,
      a_2<MediaSessionCompat> defaultMediaSessionProvider) {
    instance.defaultMediaSessionProvider = defaultMediaSessionProvider;
  }

  public static void injectDefaultMediaSessionConnectorProvider(AudioPlayerDynamicProvider instance,
      a_2<com.google.android.exoplayer2.c.a.b> defaultMediaSessionConnectorProvider) {
    instance.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }
}
