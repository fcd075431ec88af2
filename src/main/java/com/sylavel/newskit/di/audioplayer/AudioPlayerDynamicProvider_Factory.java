/*
 * Builds AudioPlayerDynamicProvider instances: get() constructs one with the no-argument
 * constructor, then stores the four default providers into its fields through the members
 * injector. The providers are passed in rather than resolved, so no player, selector or session is
 * created until the dynamic provider's methods are called. Each get() returns a new
 * AudioPlayerDynamicProvider wired to the same four providers.
 */
package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerDynamicProvider_Factory implements Factory<AudioPlayerDynamicProvider> {
  private final Provider<SimpleExoPlayer> defaultExoPlayerProvider;

  private final Provider<MappingTrackSelector> defaultTrackSelectorProvider;

  private final Provider<MediaSessionCompat> defaultMediaSessionProvider;

  private final Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider;

  public AudioPlayerDynamicProvider_Factory(Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider, Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    this.defaultExoPlayerProvider = defaultExoPlayerProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.defaultMediaSessionProvider = defaultMediaSessionProvider;
    this.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }

  @Override
  public AudioPlayerDynamicProvider get() {
    // newInstance leaves every provider field null. All four injections below must run before the
    // instance is returned, or its provides methods would throw a NullPointerException on the
    // missing provider.
    AudioPlayerDynamicProvider instance = newInstance();
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultExoPlayerProvider(instance, defaultExoPlayerProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultTrackSelectorProvider(instance, defaultTrackSelectorProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultMediaSessionProvider(instance, defaultMediaSessionProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultMediaSessionConnectorProvider(instance, defaultMediaSessionConnectorProvider);
    return instance;
  }

  public static AudioPlayerDynamicProvider_Factory create(Provider<SimpleExoPlayer> defaultExoPlayerProvider,
      Provider<MappingTrackSelector> defaultTrackSelectorProvider, Provider<MediaSessionCompat> defaultMediaSessionProvider,
      Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider) {
    return new AudioPlayerDynamicProvider_Factory(defaultExoPlayerProvider, defaultTrackSelectorProvider, defaultMediaSessionProvider, defaultMediaSessionConnectorProvider);
  }

  /**
   * Constructs the object without injection; whoever calls this must set the fields, as get()
   * does.
   */
  public static AudioPlayerDynamicProvider newInstance() {
    return new AudioPlayerDynamicProvider();
  }
}
