package com.sylavel.newskit.frame.audio;

import android.content.SharedPreferences;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.e.e;
import com.news.screens.ui.tools.ImageLoader;

import dagger.b;

import javax.a.a_2;

/**
 * Assigns the six injected fields of AudioPlayerService. AudioPlayerService.inject() runs it from
 * onCreate.
 */
public final class AudioPlayerService_MembersInjector implements b<AudioPlayerService> {
  private final a_2<ad> playerProvider;

  private final a_2<e> trackSelectorProvider;

  private final a_2<MediaSessionCompat> mediaSessionProvider;

  private final a_2<com.google.android.exoplayer2.c.a.b> mediaSessionConnectorProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only the providers are stored. No value is obtained until injectMembers runs.
   */
  public AudioPlayerService_MembersInjector(a_2<ad> playerProvider, a_2<e> trackSelectorProvider, a_2<MediaSessionCompat> mediaSessionProvider, a_2<com.google.android.exoplayer2.c.a.b> mediaSessionConnectorProvider, a_2<ImageLoader> imageLoaderProvider, a_2<SharedPreferences> sharedPreferencesProvider) {
    
    this.playerProvider = playerProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.mediaSessionConnectorProvider = mediaSessionConnectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static b<AudioPlayerService> create(a_2<ad> playerProvider, a_2<e> trackSelectorProvider, a_2<MediaSessionCompat> mediaSessionProvider, a_2<com.google.android.exoplayer2.c.a.b> mediaSessionConnectorProvider, a_2<ImageLoader> imageLoaderProvider, a_2<SharedPreferences> sharedPreferencesProvider) {  
      return new AudioPlayerService_MembersInjector(playerProvider, trackSelectorProvider, mediaSessionProvider, mediaSessionConnectorProvider, imageLoaderProvider, sharedPreferencesProvider);
  }

  /**
   * Each provider's get() is called once per injection, in field order. The service uses none of
   * these fields before this returns.
   */
  @Override
  public void injectMembers(AudioPlayerService instance) {  
    injectPlayer(instance, playerProvider.get());
    injectTrackSelector(instance, trackSelectorProvider.get());
    injectMediaSession(instance, mediaSessionProvider.get());
    injectMediaSessionConnector(instance, mediaSessionConnectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The static setters write the fields directly, which is why the target fields are not private.
   */
  public static void injectPlayer(AudioPlayerService instance, ad player) {
    instance.player = player;
  }

  public static void injectTrackSelector(AudioPlayerService instance, e trackSelector) {
    instance.trackSelector = trackSelector;
  }

  public static void injectMediaSession(AudioPlayerService instance, MediaSessionCompat mediaSession) {
    instance.mediaSession = mediaSession;
  }

  public static void injectMediaSessionConnector(AudioPlayerService instance, com.google.android.exoplayer2.c.a.b mediaSessionConnector) {
    instance.mediaSessionConnector = mediaSessionConnector;
  }

  public static void injectImageLoader(AudioPlayerService instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSharedPreferences(AudioPlayerService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
