/*
 * Fills the five injectable fields of an AudioService.Injected instance from the Providers handed
 * to the constructor. injectMembers asks each Provider for one value per call, in a fixed order:
 * config, version checker, player manager, session manager factory, then notification helper. Each
 * value goes to a static setter that assigns the field directly, so those fields must be visible
 * from this package. The static setters can also be called on their own to set one field without
 * touching the others.
 */
package com.sylavel.newskit.audio.app;

import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioService_Injected_MembersInjector implements MembersInjector<AudioService.Injected> {
  // Providers are kept rather than their values, so each injectMembers call fetches values at that
  // moment; whether it gets a shared or a fresh object depends on the Provider's own scoping.
  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider;

  private final Provider<MediaNotificationHelper> notificationHelperProvider;

  // Only stores the five Providers and calls none of them, so building the injector never forces a
  // dependency to be created.
  public AudioService_Injected_MembersInjector(Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider) {
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaSessionManagerFactoryProvider = mediaSessionManagerFactoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  // Static entry point that returns the injector typed as MembersInjector, so callers depend only
  // on the interface.
  public static MembersInjector<AudioService.Injected> create(
      Provider<AudioConfig> audioConfigProvider, Provider<VersionChecker> versionCheckerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider) {
    return new AudioService_Injected_MembersInjector(audioConfigProvider, versionCheckerProvider, playerManagerProvider, mediaSessionManagerFactoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(AudioService.Injected instance) {
    // The order of these calls is the order in which the Providers are invoked; a Provider that
    // throws leaves the fields listed after it unset, while the fields before it have already been
    // written.
    injectAudioConfig(instance, audioConfigProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectMediaSessionManagerFactory(instance, mediaSessionManagerFactoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  // The annotation records which field this setter writes, keyed by its fully qualified name.
  @InjectedFieldSignature("com.sylavel.newskit.audio.app.AudioService_Injected.audioConfig")
  public static void injectAudioConfig(AudioService.Injected instance, AudioConfig audioConfig) {
    // A plain assignment with no null check, so a null from a Provider is stored as null.
    instance.audioConfig = audioConfig;
  }

  @InjectedFieldSignature("com.sylavel.newskit.audio.app.AudioService_Injected.versionChecker")
  public static void injectVersionChecker(AudioService.Injected instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.sylavel.newskit.audio.app.AudioService_Injected.playerManager")
  public static void injectPlayerManager(AudioService.Injected instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.audio.app.AudioService_Injected.mediaSessionManagerFactory")
  public static void injectMediaSessionManagerFactory(AudioService.Injected instance,
      MediaSessionManagerFactory mediaSessionManagerFactory) {
    instance.mediaSessionManagerFactory = mediaSessionManagerFactory;
  }

  @InjectedFieldSignature("com.sylavel.newskit.audio.app.AudioService_Injected.notificationHelper")
  public static void injectNotificationHelper(AudioService.Injected instance,
      MediaNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
