/*
 * Supplies a RuntimeTypeAdapterFactory for AdUnit, built by GsonModule from the AdManager. get
 * resolves the AdManager through its Provider only at call time and hands it to the static method,
 * which rejects a null result.
 */
package com.news.screens.di.app;

import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<AdUnit>> {
    private final Provider<AdManager> adManagerProvider;

    public GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(Provider<AdManager> adManagerProvider) {
        this.adManagerProvider = adManagerProvider;
    }

    public static GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory create(Provider<AdManager> adManagerProvider) {
        return new GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(adManagerProvider);
    }

    /**
     * A null from GsonModule throws NullPointerException with this message instead of reaching the
     * caller.
     */
    public static RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(AdManager adManager) {
        return Preconditions.checkNotNull(
                GsonModule.provideAdRuntimeTypeAdapterFactory(adManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RuntimeTypeAdapterFactory<AdUnit> get() {
        // The AdManager is fetched again on each call; whether it is the same object depends on
        // how its Provider is scoped.
        return provideAdRuntimeTypeAdapterFactory(adManagerProvider.get());
    }
}
