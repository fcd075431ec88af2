/*
 * Builds a MediaNotificationHelper from five inputs: the Application, AudioConfig, VersionChecker,
 * AudioIntentHelper and ImageLoader. It resolves every one from its own Provider on each get() and
 * passes them all to the defaults module's provider method. Because the AudioIntentHelper arrives
 * through a Provider, whatever binding that Provider uses decides which intent helper the
 * notification helper is built with. Nothing is cached, so each get() call repeats the five
 * lookups and the module call.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  /**
   * The module instance whose provider method builds the result; it is held by reference and never
   * replaced.
   */
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the module and the five Providers without calling any of them.
   */
  public AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MediaNotificationHelper get() {
    // The Providers are called left to right, in parameter order; if one throws, the ones after it
    // are not called and the module is never reached.
    return provideMediaNotificationHelper(module, applicationProvider.get(), audioConfigProvider.get(), versionCheckerProvider.get(), audioIntentHelperProvider.get(), imageLoaderProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(module, applicationProvider, audioConfigProvider, versionCheckerProvider, audioIntentHelperProvider, imageLoaderProvider);
  }

  /**
   * Static form that takes already resolved values, so a caller can build the helper without
   * Providers.
   */
  public static MediaNotificationHelper provideMediaNotificationHelper(
      AudioDynamicProviderDefaultsModule module,
      Application application,
      AudioConfig audioConfig,
      VersionChecker versionChecker,
      AudioIntentHelper audioIntentHelper,
      ImageLoader imageLoader) {
    // checkNotNull makes a null return from the module fail here with a NullPointerException and
    // this message.
    return Preconditions.checkNotNull(module.provideMediaNotificationHelper(application, audioConfig, versionChecker, audioIntentHelper, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
