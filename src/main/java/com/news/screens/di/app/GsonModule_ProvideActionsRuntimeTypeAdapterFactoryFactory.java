/*
 * Produces the RuntimeTypeAdapterFactory for the Action hierarchy by passing a TypeRegistry of
 * Action types to GsonModule.provideActionsRuntimeTypeAdapterFactory. Unlike the DataModule
 * factories, it keeps a module instance and calls an instance method on it. The module given to
 * the constructor therefore has to be non-null by the time get() runs.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Action;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory<T>} to produce the {@link RuntimeTypeAdapterFactory} of the {@link com.news.screens.models.base.Action}
 * class hierarchy.
 */
public final class GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory implements
        Factory<RuntimeTypeAdapterFactory<Action>> {
    /**
     * Module whose instance method builds the adapter factory; it is stored as given and used on
     * every get().
     */
    private final GsonModule module;
    /**
     * Queried on every get(), so the module receives whatever registry the provider returns at
     * that moment.
     */
    private final Provider<TypeRegistry<Action>> registryProvider;

    public GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(GsonModule module,
                                                                     Provider<TypeRegistry<Action>> registryProvider) {
        this.module = module;
        this.registryProvider = registryProvider;
    }

    public static GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory create(GsonModule module,
            Provider<TypeRegistry<Action>> registryProvider) {
        return new GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(
                module,
                registryProvider);
    }

    /**
     * Lets callers that already hold a module and a registry skip the providers while keeping the
     * same null check.
     */
    public static RuntimeTypeAdapterFactory<Action> provideActionsRuntimeTypeAdapterFactory(
            GsonModule instance,
            TypeRegistry<Action> registry) {
        // Rejects a null adapter factory from the module with a NullPointerException and the
        // message below.
        return Preconditions.checkNotNull(
                instance.provideActionsRuntimeTypeAdapterFactory(registry),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public RuntimeTypeAdapterFactory<Action> get() {
        return provideActionsRuntimeTypeAdapterFactory(module, registryProvider.get());
    }
}
