/*
 * Yields the RuntimeTypeAdapterFactory for the ContentEntry hierarchy by calling
 * provideContentEntryRuntimeTypeAdapterFactory on the stored GsonModule. The module is the
 * factory's only state, because that method takes no arguments.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.ContentEntry;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory<T>} to produce the {@link RuntimeTypeAdapterFactory} of the {@link com.news.screens.models.base.ContentEntry}
 * class hierarchy.
 */
public final class GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory implements
        Factory<RuntimeTypeAdapterFactory<ContentEntry>> {
    /**
     * The only input; unlike the sibling adapter factories, there is no registry provider to pass
     * along.
     */
    private final GsonModule module;

    public GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(GsonModule module) {
        this.module = module;
    }

    public static GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory create(GsonModule module) {
        return new GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(module);
    }

    /**
     * Lets callers with a module in hand get the adapter factory without building this class.
     */
    public static RuntimeTypeAdapterFactory<ContentEntry> provideContentEntryRuntimeTypeAdapterFactory(
            GsonModule instance) {
        // A null return from the module raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideContentEntryRuntimeTypeAdapterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RuntimeTypeAdapterFactory<ContentEntry> get() {
        return provideContentEntryRuntimeTypeAdapterFactory(module);
    }
}
