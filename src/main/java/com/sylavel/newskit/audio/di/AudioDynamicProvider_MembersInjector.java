/*
 * Dagger members injector that hands AudioDynamicProvider its five audio collaborators. The
 * constructor and create only capture one Provider per collaborator. injectMembers then calls the
 * five static inject methods in a fixed order: session manager factory, player manager,
 * notification helper, browser helper and intent helper. This code never calls get() on any of
 * them; each setter receives the Provider object itself, and what it does with it is up to
 * AudioDynamicProvider.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDynamicProvider_MembersInjector implements MembersInjector<AudioDynamicProvider> {
  /**
   * The five Provider fields are fixed at construction and reused for every instance later passed
   * to injectMembers.
   */
  private final Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  public AudioDynamicProvider_MembersInjector(
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    this.mediaSessionManagerFactoryProvider = mediaSessionManagerFactoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaNotificationHelperProvider = mediaNotificationHelperProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<AudioDynamicProvider> create(
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    return new AudioDynamicProvider_MembersInjector(mediaSessionManagerFactoryProvider,
        playerManagerProvider, mediaNotificationHelperProvider, mediaBrowserHelperProvider, audioIntentHelperProvider);
  }

  /**
   * Each setter runs once per injected instance in the order below; a null instance fails at the
   * first setter call with a NullPointerException.
   */
  @Override
  public void injectMembers(AudioDynamicProvider instance) {
    injectSetDefaultMediaSessionManagerFactoryProvider(instance, mediaSessionManagerFactoryProvider);
    injectSetDefaultPlayerManageProvider(instance, playerManagerProvider);
    injectSetDefaultMedianNotificationHelperProvider(instance, mediaNotificationHelperProvider);
    injectSetDefaultMediaBrowserHelper(instance, mediaBrowserHelperProvider);
    injectSetDefaultAudioIntentHelperProvider(instance, audioIntentHelperProvider);
  }

  /**
   * The static inject methods can set a single dependency without building the injector; each one
   * only forwards its Provider to the matching public setter.
   */
  public static void injectSetDefaultMediaSessionManagerFactoryProvider(
      AudioDynamicProvider instance,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider) {
    instance.setDefaultMediaSessionManagerFactoryProvider(mediaSessionManagerFactoryProvider);
  }

  public static void injectSetDefaultPlayerManageProvider(AudioDynamicProvider instance,
      Provider<PlayerManager> playerManagerProvider) {
    instance.setDefaultPlayerManageProvider(playerManagerProvider);
  }

  public static void injectSetDefaultMedianNotificationHelperProvider(
      AudioDynamicProvider instance,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider) {
    instance.setDefaultMedianNotificationHelperProvider(mediaNotificationHelperProvider);
  }

  public static void injectSetDefaultMediaBrowserHelper(AudioDynamicProvider instance,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    instance.setDefaultMediaBrowserHelper(mediaBrowserHelperProvider);
  }

  public static void injectSetDefaultAudioIntentHelperProvider(AudioDynamicProvider instance,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    instance.setDefaultAudioIntentHelperProvider(audioIntentHelperProvider);
  }
}
