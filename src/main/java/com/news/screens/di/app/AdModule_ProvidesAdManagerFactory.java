/*
 * Wraps the static AdModule.providesAdManager in a Dagger Factory: get fetches the provider map
 * from the injected Provider and passes it on, and a null manager becomes an error instead of a
 * return value.
 */
package com.news.screens.di.app;

import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.providers.AdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AdModule_ProvidesAdManagerFactory implements Factory<AdManager> {
    private final Provider<Map<String, AdProvider<?>>> providersProvider;

    public AdModule_ProvidesAdManagerFactory(Provider<Map<String, AdProvider<?>>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    public static AdModule_ProvidesAdManagerFactory create(Provider<Map<String, AdProvider<?>>> providersProvider) {
        return new AdModule_ProvidesAdManagerFactory(providersProvider);
    }

    /**
     * A null result throws NullPointerException carrying the message below, so a caller never gets
     * a null AdManager.
     */
    public static AdManager providesAdManager(Map<String, AdProvider<?>> providers) {
        return Preconditions.checkNotNull(
                AdModule.providesAdManager(providers),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdManager get() {
        // Nothing is cached here, and AdModule builds a new AdManager on each call, so every get
        // returns a distinct manager.
        return providesAdManager(providersProvider.get());
    }
}
