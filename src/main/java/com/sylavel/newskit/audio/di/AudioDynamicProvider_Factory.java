/*
 * Creates an AudioDynamicProvider and hands it five Providers: session manager factory, player
 * manager, notification helper, browser helper and intent helper. The Providers themselves are
 * passed, not their values, so none of the five dependencies is built when the
 * AudioDynamicProvider is created. They are built only if and when the instance calls get() on a
 * Provider. Each get() on this factory builds a new instance and wires the same five Provider
 * objects into it.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDynamicProvider_Factory implements Factory<AudioDynamicProvider> {
  /**
   * Each field holds the Provider that is passed on unchanged to every AudioDynamicProvider this
   * factory creates.
   */
  private final Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  public AudioDynamicProvider_Factory(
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

  @Override
  public AudioDynamicProvider get() {
    // Builds the bare instance first, because the injector methods below need an existing object
    // to write into.
    AudioDynamicProvider instance = newInstance();
    // The Provider object is handed over as is, with no get() call, so the instance decides if and
    // when a value is created.
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerFactoryProvider(instance, mediaSessionManagerFactoryProvider);
    // The five injector calls run in a fixed order; the shown code calls nothing on the Providers
    // while wiring them, so the instance is fully wired before it is returned.
    AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance, playerManagerProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance, mediaNotificationHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance, mediaBrowserHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance, audioIntentHelperProvider);
    // A fresh instance is returned on every call; sharing one instance would have to come from a
    // scope applied outside this factory.
    return instance;
  }

  public static AudioDynamicProvider_Factory create(
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    return new AudioDynamicProvider_Factory(mediaSessionManagerFactoryProvider, playerManagerProvider, mediaNotificationHelperProvider, mediaBrowserHelperProvider, audioIntentHelperProvider);
  }

  /**
   * Only runs the no-argument constructor; an instance from here has no Providers set until the
   * injector methods are applied, as get() does.
   */
  public static AudioDynamicProvider newInstance() {
    return new AudioDynamicProvider();
  }
}
