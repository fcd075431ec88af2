package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.c.a.b;
import com.google.android.exoplayer2.e.e;

import dagger.internal.Factory;

import javax.a.a_2;

/**
 * Holds the four default providers and hands them to each new AudioPlayerDynamicProvider; the
 * providers themselves are injected, so defaults are resolved when a provides method calls get(),
 * not here.
 */
public final class AudioPlayerDynamicProvider_Factory implements Factory<AudioPlayerDynamicProvider> {
  private final a_2<ad> defaultExoPlayerProvider;

  private final a_2<e> defaultTrackSelectorProvider;

  private final a_2<MediaSessionCompat> defaultMediaSessionProvider;

  private final a_2<b> defaultMediaSessionConnectorProvider;

  public AudioPlayerDynamicProvider_Factory(a_2<ad> defaultExoPlayerProvider,
      a_2<e> defaultTrackSelectorProvider, a_2<MediaSessionCompat> defaultMediaSessionProvider,
      a_2<b> defaultMediaSessionConnectorProvider) {
    this.defaultExoPlayerProvider = defaultExoPlayerProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.defaultMediaSessionProvider = defaultMediaSessionProvider;
    this.defaultMediaSessionConnectorProvider = defaultMediaSessionConnectorProvider;
  }

  @Override
  public AudioPlayerDynamicProvider get() {
    // The constructor takes nothing, so the fields stay null until the four injections below;
    // returning earlier would leave provides methods calling get() on a null field.
    AudioPlayerDynamicProvider instance = newInstance();
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultExoPlayerProvider(instance, defaultExoPlayerProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultTrackSelectorProvider(instance, defaultTrackSelectorProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultMediaSessionProvider(instance, defaultMediaSessionProvider);
    AudioPlayerDynamicProvider_MembersInjector.injectDefaultMediaSessionConnectorProvider(instance, defaultMediaSessionConnectorProvider);
    return instance;
  }

  public static AudioPlayerDynamicProvider_Factory create(a_2<ad> defaultExoPlayerProvider,
      a_2<e> defaultTrackSelectorProvider, a_2<MediaSessionCompat> defaultMediaSessionProvider,
      a_2<b> defaultMediaSessionConnectorProvider) {
    return new AudioPlayerDynamicProvider_Factory(defaultExoPlayerProvider, defaultTrackSelectorProvider, defaultMediaSessionProvider, defaultMediaSessionConnectorProvider);
  }

  /**
   * Skips field injection; callers must inject the four provider fields before using the instance.
   */
  public static AudioPlayerDynamicProvider newInstance() {
    return new AudioPlayerDynamicProvider();
  }
}
