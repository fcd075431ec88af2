/*
 * Sets the six injected fields of an AudioPlayerService from providers. injectMembers calls get
 * once on each provider and assigns the results in a fixed order: player, track selector, media
 * session, session connector, image loader and shared preferences. The static inject methods each
 * write one field directly, which is why those fields in the service are public or
 * package-private. Whether instances are shared between services depends on the providers passed
 * to create.
 */
package com.sylavel.newskit.frame.audio;

import android.content.SharedPreferences;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlayerService_MembersInjector implements MembersInjector<AudioPlayerService> {
  private final Provider<SimpleExoPlayer> playerProvider;

  private final Provider<MappingTrackSelector> trackSelectorProvider;

  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> mediaSessionConnectorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AudioPlayerService_MembersInjector(Provider<SimpleExoPlayer> playerProvider, Provider<MappingTrackSelector> trackSelectorProvider, Provider<MediaSessionCompat> mediaSessionProvider, Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> mediaSessionConnectorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    
    this.playerProvider = playerProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.mediaSessionConnectorProvider = mediaSessionConnectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that only forwards its six providers to the constructor.
   */
  public static MembersInjector<AudioPlayerService> create(Provider<SimpleExoPlayer> playerProvider, Provider<MappingTrackSelector> trackSelectorProvider, Provider<MediaSessionCompat> mediaSessionProvider, Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> mediaSessionConnectorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new AudioPlayerService_MembersInjector(playerProvider, trackSelectorProvider, mediaSessionProvider, mediaSessionConnectorProvider, imageLoaderProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AudioPlayerService instance) {  
    // Each provider is asked for a value on every call, so injecting twice asks every provider
    // again.
    injectPlayer(instance, playerProvider.get());
    injectTrackSelector(instance, trackSelectorProvider.get());
    injectMediaSession(instance, mediaSessionProvider.get());
    injectMediaSessionConnector(instance, mediaSessionConnectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each setter can also be called on its own to set one field without the providers.
   */
  public static void injectPlayer(AudioPlayerService instance, SimpleExoPlayer player) {
    instance.player = player;
  }

  public static void injectTrackSelector(AudioPlayerService instance, MappingTrackSelector trackSelector) {
    instance.trackSelector = trackSelector;
  }

  public static void injectMediaSession(AudioPlayerService instance, MediaSessionCompat mediaSession) {
    instance.mediaSession = mediaSession;
  }

  public static void injectMediaSessionConnector(AudioPlayerService instance, com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector mediaSessionConnector) {
    instance.mediaSessionConnector = mediaSessionConnector;
  }

  public static void injectImageLoader(AudioPlayerService instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSharedPreferences(AudioPlayerService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
