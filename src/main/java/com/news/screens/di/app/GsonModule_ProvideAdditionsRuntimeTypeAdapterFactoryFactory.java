/*
 * Builds the RuntimeTypeAdapterFactory for the Addition hierarchy. On each get() it fetches a
 * TypeRegistry of Addition types and passes it to provideAdditionsRuntimeTypeAdapterFactory on the
 * stored GsonModule instance. A null module or a null result makes the call fail with
 * NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Addition;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory<T>} to produce the {@link RuntimeTypeAdapterFactory} of the {@link com.news.screens.models.base.Addition}
 * class hierarchy.
 */
public final class GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory implements
        Factory<RuntimeTypeAdapterFactory<Addition>> {
    /**
     * Instance whose provideAdditionsRuntimeTypeAdapterFactory method does the building; it is
     * never replaced after construction.
     */
    private final GsonModule module;
    /**
     * Read at get() time rather than at construction, so the registry can be resolved late.
     */
    private final Provider<TypeRegistry<Addition>> registryProvider;

    public GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(GsonModule module,
                                                                       Provider<TypeRegistry<Addition>> registryProvider) {
        this.module = module;
        this.registryProvider = registryProvider;
    }

    public static GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory create(GsonModule module,
            Provider<TypeRegistry<Addition>> registryProvider) {
        return new GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(
                module,
                registryProvider);
    }

    /**
     * Static form of get() for callers holding both inputs; the module is called directly on the
     * given instance.
     */
    public static RuntimeTypeAdapterFactory<Addition> provideAdditionsRuntimeTypeAdapterFactory(
            GsonModule instance,
            TypeRegistry<Addition> registry) {
        // Any null from the module is turned into NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideAdditionsRuntimeTypeAdapterFactory(registry),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public RuntimeTypeAdapterFactory<Addition> get() {
        return provideAdditionsRuntimeTypeAdapterFactory(module, registryProvider.get());
    }
}
