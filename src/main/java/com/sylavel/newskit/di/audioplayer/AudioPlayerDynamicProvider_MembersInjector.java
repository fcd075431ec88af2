/*
 * Writes the four default providers into the fields of an existing AudioPlayerDynamicProvider.
 * injectMembers sets all four from the providers given at construction. Each static inject method
 * sets one field, and AudioPlayerDynamicProvider_Factory.get also calls them directly. The fields
 * are assigned directly, which works because they are package-private in
 * AudioPlayerDynamicProvider and both classes share a package.
 */
package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlayerDynamicProvider_MembersInjector implements MembersInjector<AudioPlayerDynamicProvider> {
  private final Provider<SimpleExoPlayer> defaultExoPlayerProvider;

  private final Provider<MappingTrackSelector> defaultTrackSelectorProvider;

  private final Provider<MediaSessionCompat> defaultMediaSessionProvider;

  /**
   * Uses the fully qualified type because MediaSessionConnector is not imported in this class; it
   * is the same type used elsewhere.
   */
  private final Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> defaultMediaSessionConnectorProvider;

  public AudioPlayerDynamicProvider_MembersInjector(Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider, Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    this.defaultExoPlayerProvider = defaultExoPlayerProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.defaultMediaSessionProvider = defaultMediaSessionProvider;
    this.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }

  public static MembersInjector<AudioPlayerDynamicProvider> create(Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider, Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> defaultMediaSessionConnectorProvider) {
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
   * Stores the provider, not a player, so no SimpleExoPlayer is built until providesExoPlayer is
   * called. A null argument is stored as is and fails only later, when get() is called on it.
   */
  public static void injectDefaultExoPlayerProvider(AudioPlayerDynamicProvider instance,
      Provider<SimpleExoPlayer> defaultExoPlayerProvider) {
    instance.defaultExoPlayerProvider = defaultExoPlayerProvider;
  }

  public static void injectDefaultTrackSelectorProvider(AudioPlayerDynamicProvider instance,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider) {
    instance.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
  }

  public static void injectDefaultMediaSessionProvider(AudioPlayerDynamicProvider instance,
      Provider<MediaSessionCompat> defaultMediaSessionProvider) {
    instance.defaultMediaSessionProvider = defaultMediaSessionProvider;
  }

  /**
   * Same pattern for the connector provider, whose objects may be null when the media session is
   * null.
   */
  public static void injectDefaultMediaSessionConnectorProvider(AudioPlayerDynamicProvider instance,
      Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    instance.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }
}
