/*
 * Provides a RequestBuilder by calling the static DataModule2.provideRequestBuilder on every
 * get(); the factory has no dependencies and no state.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating instances of {@link RequestBuilder}.
 */
public final class DataModule_ProvideRequestBuilderFactory implements Factory<RequestBuilder> {
    /**
     * Every call returns the same shared object; since the factory holds no fields, one instance
     * can serve all callers.
     */
    public static DataModule_ProvideRequestBuilderFactory create() {
        return InstanceHolder.instance;
    }

    /**
     * Proxies {@link DataModule2#provideRequestBuilder()}.
     */
    public static RequestBuilder provideRequestBuilder() {
        return Preconditions.checkNotNull(
                DataModule2.provideRequestBuilder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RequestBuilder get() {
        return provideRequestBuilder();
    }

    /**
     * The JVM initializes this holder only on first access from create(), which gives lazy,
     * thread-safe creation without explicit locking.
     */
    private static final class InstanceHolder {
        private static final DataModule_ProvideRequestBuilderFactory instance = new DataModule_ProvideRequestBuilderFactory();
    }
}
