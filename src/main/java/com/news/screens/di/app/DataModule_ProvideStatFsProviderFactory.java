/*
 * Hands out StatFsProvider values by calling the static DataModule2.provideStatFsProvider on each
 * get(); the factory takes no inputs and keeps no state.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StatFsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating instances of {@link StatFsProvider}.
 */
public final class DataModule_ProvideStatFsProviderFactory implements Factory<StatFsProvider> {
    public static DataModule_ProvideStatFsProviderFactory create() {
        return InstanceHolder.instance;
    }

    /**
     * Proxies {@link DataModule2#provideStatFsProvider()}
     */
    public static StatFsProvider provideStatFsProvider() {
        // A null return from the module method becomes a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(
                DataModule2.provideStatFsProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatFsProvider get() {
        return provideStatFsProvider();
    }

    /**
     * Loaded only when create() first touches it, so the singleton is built lazily, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final DataModule_ProvideStatFsProviderFactory instance = new DataModule_ProvideStatFsProviderFactory();
    }
}
