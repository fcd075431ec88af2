/*
 * Produces a g<NavigationAction> through GsonModule.provideNavigationActionCreator. Unlike the
 * other factories here, it does not resolve its dependencies when get runs: it wraps the
 * AppConfig, App repository and SchedulersProvider Providers in DoubleCheck Lazy handles, so each
 * dependency is created only when the module's result first asks for it.
 */
package com.news.screens.di.app;

import com.google.gson.g;
import com.news.screens.AppConfig;
import com.news.screens.models.base.App;
import com.news.screens.models.base.NavigationAction;
import com.news.screens.repository.Repository;
import com.news.screens.repository.config.SchedulersProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideNavigationActionCreatorFactory implements Factory<g<NavigationAction>> {
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<Repository<App>> appRepositoryProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public GsonModule_ProvideNavigationActionCreatorFactory(
            Provider<AppConfig> appConfigProvider,
            Provider<Repository<App>> appRepositoryProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.appConfigProvider = appConfigProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static GsonModule_ProvideNavigationActionCreatorFactory create(
            Provider<AppConfig> appConfigProvider, Provider<Repository<App>> appRepositoryProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new GsonModule_ProvideNavigationActionCreatorFactory(appConfigProvider, appRepositoryProvider, schedulersProvider);
    }

    /**
     * Takes Lazy handles, not values; a null result from GsonModule throws NullPointerException
     * with this message.
     */
    public static g<NavigationAction> provideNavigationActionCreator(
            Lazy<AppConfig> appConfigProvider,
            Lazy<Repository<App>> appRepositoryProvider,
            Lazy<SchedulersProvider> schedulersProvider) {
        return Preconditions.checkNotNull(
                GsonModule.provideNavigationActionCreator(appConfigProvider, appRepositoryProvider, schedulersProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public g<NavigationAction> get() {
        // DoubleCheck.lazy is called afresh for all three Providers on every get; each resulting
        // handle calls its Provider at most once and then keeps the value, so repeated reads
        // through one handle see the same object.
        return provideNavigationActionCreator(
                DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(appRepositoryProvider), DoubleCheck.lazy(schedulersProvider));
    }
}
