/*
 * Supplies an AudioPlayerServiceManager by fetching the Application and SharedPreferences from two
 * providers and passing them to the static NewsKitModule.providesAudioPlayerServiceManager.
 * Providers are kept rather than values, so both dependencies are resolved only when get() runs.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.sylavel.newskit.frame.audio.AudioPlayerServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvidesAudioPlayerServiceManagerFactory implements Factory<AudioPlayerServiceManager> {
    /**
     * Neither provider is called at construction. Both are read inside get(), the application
     * first and then the shared preferences, following Java's left-to-right argument evaluation.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public NewsKitModule_ProvidesAudioPlayerServiceManagerFactory(Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static NewsKitModule_ProvidesAudioPlayerServiceManagerFactory create(Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NewsKitModule_ProvidesAudioPlayerServiceManagerFactory(applicationProvider, sharedPreferencesProvider);
    }

    /**
     * Lets callers build the manager from an Application and SharedPreferences they already have.
     * If the module returns null, a NullPointerException with the message below is thrown instead.
     */
    public static AudioPlayerServiceManager providesAudioPlayerServiceManager(Application application, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(NewsKitModule.providesAudioPlayerServiceManager(application, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudioPlayerServiceManager get() {
        // Nothing is cached here, so whether repeated calls share one manager depends on the
        // providers and the module method.
        return providesAudioPlayerServiceManager(applicationProvider.get(), sharedPreferencesProvider.get());
    }
}
