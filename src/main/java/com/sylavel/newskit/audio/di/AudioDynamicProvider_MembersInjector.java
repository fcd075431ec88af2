package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;

/**
 * Hands five dependency holders to an AudioDynamicProvider through its setDefault methods.
 */
public final class AudioDynamicProvider_MembersInjector implements h.b<AudioDynamicProvider> {
  private final i.a.a<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider;

  private final i.a.a<PlayerManager> playerManagerProvider;

  private final i.a.a<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final i.a.a<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final i.a.a<AudioIntentHelper> audioIntentHelperProvider;

  /**
   * Only stores the references; nothing is resolved until injectMembers runs.
   */
  public AudioDynamicProvider_MembersInjector(
      i.a.a<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      i.a.a<PlayerManager> playerManagerProvider,
      i.a.a<MediaNotificationHelper> mediaNotificationHelperProvider,
      i.a.a<MediaBrowserHelper> mediaBrowserHelperProvider,
      i.a.a<AudioIntentHelper> audioIntentHelperProvider) {
    this.mediaSessionManagerFactoryProvider = mediaSessionManagerFactoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaNotificationHelperProvider = mediaNotificationHelperProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
  }

  /**
   * Same as the constructor; each call returns a new injector.
   */
  public static h.b<AudioDynamicProvider> create(
      i.a.a<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      i.a.a<PlayerManager> playerManagerProvider,
      i.a.a<MediaNotificationHelper> mediaNotificationHelperProvider,
      i.a.a<MediaBrowserHelper> mediaBrowserHelperProvider,
      i.a.a<AudioIntentHelper> audioIntentHelperProvider) {
    return new AudioDynamicProvider_MembersInjector(mediaSessionManagerFactoryProvider,
        playerManagerProvider, mediaNotificationHelperProvider, mediaBrowserHelperProvider, audioIntentHelperProvider);
  }

  /**
   * Passes the holders themselves, not resolved values, so the provider decides when and how often
   * each dependency is fetched. The five setters are independent; their order carries no meaning.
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
   * Static helpers mirror the provider's setter names one for one, so renaming a setter means
   * renaming its helper here too.
   */
  public static void injectSetDefaultMediaSessionManagerFactoryProvider(
      AudioDynamicProvider instance,
      i.a.a<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider) {
    instance.setDefaultMediaSessionManagerFactoryProvider(mediaSessionManagerFactoryProvider);
  }

  public static void injectSetDefaultPlayerManageProvider(AudioDynamicProvider instance,
      i.a.a<PlayerManager> playerManagerProvider) {
    instance.setDefaultPlayerManageProvider(playerManagerProvider);
  }

  public static void injectSetDefaultMedianNotificationHelperProvider(
      AudioDynamicProvider instance,
      i.a.a<MediaNotificationHelper> mediaNotificationHelperProvider) {
    instance.setDefaultMedianNotificationHelperProvider(mediaNotificationHelperProvider);
  }

  public static void injectSetDefaultMediaBrowserHelper(AudioDynamicProvider instance,
      i.a.a<MediaBrowserHelper> mediaBrowserHelperProvider) {
    instance.setDefaultMediaBrowserHelper(mediaBrowserHelperProvider);
  }

  public static void injectSetDefaultAudioIntentHelperProvider(AudioDynamicProvider instance,
      i.a.a<AudioIntentHelper> audioIntentHelperProvider) {
    instance.setDefaultAudioIntentHelperProvider(audioIntentHelperProvider);
  }
}
